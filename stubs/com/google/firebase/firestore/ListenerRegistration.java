// Stand-in for Firestore's ListenerRegistration (firebase-firestore is not on Maven Central).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
