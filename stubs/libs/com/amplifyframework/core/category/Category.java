// Stand-in for AWS Amplify's Category (amplify core, not served by the registry): a category is
// initialized once, with the app's context, before its plugins are used.
package com.amplifyframework.core.category;

import android.content.Context;

public abstract class Category<P> {
    private volatile boolean initialized;

    public synchronized void initialize(Context context) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
