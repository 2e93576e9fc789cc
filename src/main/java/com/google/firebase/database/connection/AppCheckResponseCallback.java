/*
 * Handles the server's reply to an App Check request on a PersistentConnectionImpl, reading the
 * status from key "s". On success it resets the connection's failure count; on any other status it
 * drops the cached token and forces a refresh. Afterwards it can ask the connection to restore its
 * state.
 */
package com.google.firebase.database.connection;

import java.util.Map;
import java.util.Objects;

/**
 * Applies the server's reply to an App Check request on the connection, then optionally calls restoreState().
 */
public final class AppCheckResponseCallback implements PersistentConnectionImpl.ConnectionRequestCallback {
    public final PersistentConnectionImpl connection;
    public final boolean restoreAfterResult;

    @Override
    public final void onResponse(Map map) {
        PersistentConnectionImpl persistentConnectionImpl = this.connection;
        boolean restore = this.restoreAfterResult;
        // Fails fast with NullPointerException if no connection was supplied, before any field is
        // written.
        Objects.requireNonNull(persistentConnectionImpl);
        String status = (String) map.get("s");
        if (status.equals("ok")) {
            // Only the exact status "ok" counts as success; any other string, including a
            // differently cased "OK", takes the failure branch.
            persistentConnectionImpl.invalidAppCheckTokenCount = 0;
        } else {
            persistentConnectionImpl.appCheckToken = null;
            persistentConnectionImpl.forceAppCheckTokenRefresh = true;
            // The detail under "d" may be absent; string concatenation then prints it as null,
            // e.g. status "invalid" gives "App check failed: invalid (null)".
            String detail = (String) map.get("d");
            persistentConnectionImpl.logger.debug("App check failed: " + status + " (" + detail + ")", null);
        }
        // Runs after either outcome, so restoreState() sees the state already updated.
        if (restore) {
            persistentConnectionImpl.restoreState();
        }
    }

    public AppCheckResponseCallback(PersistentConnectionImpl persistentConnectionImpl, boolean restore) {
        this.connection = persistentConnectionImpl;
        this.restoreAfterResult = restore;
    }
}
