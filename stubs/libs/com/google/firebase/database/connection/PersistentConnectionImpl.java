// Stand-in for the Firebase Realtime Database connection (firebase-database, not served by the
// registry): only the App Check state that AppCheckResponseCallback updates, and restoreState().
package com.google.firebase.database.connection;

import com.google.firebase.database.logging.LogWrapper;

import java.util.Map;

public class PersistentConnectionImpl {

    /** Answers a request sent over the connection with the server's reply map. */
    public interface ConnectionRequestCallback {
        void onResponse(Map<String, Object> response);
    }

    public String appCheckToken;
    public boolean forceAppCheckTokenRefresh;
    public int invalidAppCheckTokenCount;
    public final LogWrapper logger = new LogWrapper("PersistentConnection");
    /** Re-sends the connection's listens and outstanding writes after an auth reply; this
     *  stand-in keeps none, so there is nothing to re-send. */
    public void restoreState() {
    }
}
