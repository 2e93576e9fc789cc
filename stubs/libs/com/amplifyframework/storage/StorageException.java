// Stand-in for AWS Amplify's StorageException (aws-storage-s3), which the registry does not serve.
package com.amplifyframework.storage;

import com.amplifyframework.core.AmplifyException;

public class StorageException extends AmplifyException {
    public StorageException(String message, Throwable cause, String recoverySuggestion) {
        super(message, cause, recoverySuggestion);
    }
}
