// Stand-in for Firebase Performance's AndroidLogger (firebase-perf, not served by the registry):
// debug lines to the Android log under the "FirebasePerformance" tag.
package com.google.firebase.perf.logging;

import android.util.Log;

public class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String message) {
        Log.d("FirebasePerformance", message);
    }
}
