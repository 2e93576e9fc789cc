// Stand-in for firebase-database's LogWrapper (not served by the registry): debug lines go to
// android.util.Log under the component's tag.
package com.google.firebase.database.logging;

import android.util.Log;

public class LogWrapper {
    private final String component;

    public LogWrapper(String component) {
        this.component = component;
    }

    public void debug(String message, Throwable e) {
        Log.d(component, message, e);
    }
}
