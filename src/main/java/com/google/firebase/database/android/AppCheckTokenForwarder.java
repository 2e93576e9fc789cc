/*
 * Relays App Check token changes to a database token listener by wrapping the listener and new
 * token result in a DispatchRunnable and submitting it to the executor.
 */
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.database.core.TokenProvider;

import app.core.tasks.DispatchRunnable;

import java.util.concurrent.ExecutorService;

/**
 * Forwards App Check token changes to a token change listener on the given executor.
 */
public final class AppCheckTokenForwarder implements AppCheckTokenListener {
    public final ExecutorService executor;
    public final TokenProvider.TokenChangeListener listener;

    public AppCheckTokenForwarder(ExecutorService executor, TokenProvider.TokenChangeListener tokenChangeListener) {
        this.executor = executor;
        this.listener = tokenChangeListener;
    }

    @Override
    public final void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult) {
        // The listener is not called here; the work runs on the executor's thread, and the
        // constant 23 is passed to DispatchRunnable unchanged.
        this.executor.execute(new DispatchRunnable(this.listener, appCheckTokenResult, 23));
    }
}
