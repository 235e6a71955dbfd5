// Stand-in for FirebaseFirestore (firebase-firestore is not on Maven Central): an in-process
// document store with no server; documents are absent until something in the process writes them.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    synchronized List<EventListener<DocumentSnapshot>> listeners(String path) {
        List<EventListener<DocumentSnapshot>> list = listeners.get(path);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(path, list);
        }
        return list;
    }
}
