// Stand-in for AWS Amplify's StorageUploadFileResult (aws-storage-s3), which the registry does not serve.
package com.amplifyframework.storage.result;

public final class StorageUploadFileResult {
    private final String key;

    public StorageUploadFileResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
