// Stand-in for Firebase Performance's FirebasePerfUrlConnection (firebase-perf is not served): no network
// traces are recorded, so the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
