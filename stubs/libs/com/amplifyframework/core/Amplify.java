// Stand-in for AWS Amplify (core), which the registry does not serve: only the Storage category that the app calls.
package com.amplifyframework.core;

import com.amplifyframework.storage.StorageCategory;

public final class Amplify {
    public static final StorageCategory Storage = new StorageCategory();

    private Amplify() {
    }
}
