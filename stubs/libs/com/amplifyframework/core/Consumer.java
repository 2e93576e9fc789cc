// Stand-in for AWS Amplify's Consumer (core), which the registry does not serve.
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
