// Stand-in for AWS Amplify's AmplifyException (core), which the registry does not serve.
package com.amplifyframework.core;

public class AmplifyException extends Exception {
    public AmplifyException(String message, Throwable cause, String recoverySuggestion) {
        super(message, cause);
    }
}
