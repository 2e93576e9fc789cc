// Stand-in for Firebase Realtime Database's TokenProvider (firebase-database, not served by the
// registry): only the listener told of a new auth or App Check token.
package com.google.firebase.database.core;

public interface TokenProvider {
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
