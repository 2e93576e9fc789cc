// Stand-in for Firebase App Check's DefaultFirebaseAppCheck (firebase-appcheck, not served by the
// registry): on start it loads the token kept from an earlier run and then completes the task
// that callers wait on. This stand-in keeps no token store, so nothing is loaded.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DefaultFirebaseAppCheck {
    public String cachedToken;

    public static void loadStoredToken(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<Void> started) {
        started.setResult(null);
    }
}
