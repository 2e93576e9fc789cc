// Stand-in for Amplify storage's StorageService (Amplify is not served): a bucket's storage, made by a factory.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;

public interface StorageService {
    String getBucket();

    interface Factory {
        StorageService create(Context context, Region region, String bucket);
    }
}
