// Stand-in for Amplify storage's CognitoAuthProvider (Amplify is not served): who the storage acts for.
package com.amplifyframework.storage.s3;

public interface CognitoAuthProvider {
}
