// Stand-in for Firestore's DocumentReference (firebase-firestore is not on Maven Central):
// a document of the local store; listeners get its current state at once and again on each change.
package com.google.firebase.firestore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public ListenerRegistration addSnapshotListener(Activity activity, EventListener<DocumentSnapshot> listener) {
        store.listeners(path).add(listener);
        Map<String, Object> current = store.read(path);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (store.listeners(path).contains(listener)) listener.onEvent(new DocumentSnapshot(current), null);
        });
        return () -> store.listeners(path).remove(listener);
    }
}
