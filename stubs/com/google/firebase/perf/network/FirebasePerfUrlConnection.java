// Stand-in for firebase-perf's FirebasePerfUrlConnection (firebase-perf is not on Maven Central):
// performance monitoring records nothing here, so the connection is handed back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
