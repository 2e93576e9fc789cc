// Stand-in for Amplify's AWSS3StoragePlugin (Amplify is not served): the storage service of a bucket (uploads go
// through Amplify.Storage, which keeps files beside the app's files).
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.service.StorageService;

public final class AWSS3StoragePlugin {
    public static StorageService createStorageService(CognitoAuthProvider authProvider, Context context, Region region, String bucket) {
        return () -> bucket;
    }
}
