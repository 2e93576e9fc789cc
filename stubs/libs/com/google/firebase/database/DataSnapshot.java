// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database, not served by the
// registry): a key and the value stored under it.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public Object getValue() { return value; }
}
