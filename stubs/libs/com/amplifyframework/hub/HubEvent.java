// Stand-in for Amplify's HubEvent (Amplify is not served): a named event with optional data.
package com.amplifyframework.hub;

public final class HubEvent<T> {
    private final String name;
    private final T data;

    public HubEvent(String name, T data) {
        this.name = name;
        this.data = data;
    }

    public String getName() { return name; }
    public T getData() { return data; }
}
