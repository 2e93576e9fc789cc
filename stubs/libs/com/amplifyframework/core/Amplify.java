// Stand-in for AWS Amplify (core), which the registry does not serve: only the Storage category that the app calls.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.storage.StorageCategory;

public final class Amplify {
    public static final StorageCategory Storage = new StorageCategory();

    private Amplify() {
    }

    /** Configures the categories with the app's context (the stand-in's storage: the app's backend). */
    public static void configure(Context context) {
        Storage.initialize(context);
    }
}
