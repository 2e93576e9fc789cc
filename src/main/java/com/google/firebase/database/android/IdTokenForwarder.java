/*
 * Relays Firebase Auth ID token changes to a database token listener by wrapping the listener and
 * new token result in a DispatchRunnable and submitting it to the executor.
 */
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

import app.core.tasks.DispatchRunnable;

import java.util.concurrent.ExecutorService;

/**
 * Forwards ID token changes to a token change listener on the given executor.
 */
public final class IdTokenForwarder implements IdTokenListener {
    public final ExecutorService executor;
    public final TokenProvider.TokenChangeListener listener;

    public IdTokenForwarder(ExecutorService executorService, TokenProvider.TokenChangeListener tokenChangeListener) {
        this.executor = executorService;
        this.listener = tokenChangeListener;
    }

    @Override
    public final void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        // The listener is not invoked here; the work runs on the executor's thread, and the
        // constant 24 is passed to DispatchRunnable unchanged.
        this.executor.execute(new DispatchRunnable(this.listener, internalTokenResult, 24));
    }
}
