// Stand-in for firebase-database's DatabaseReference (the library is not served by the registry): a
// path in the in-memory database. setValue stores the value under the path, with ServerValue.TIMESTAMP
// placeholders in it (as fields of an object or as the value) replaced by the current time; a
// single-value listener gets what is stored at and under the path.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    /** Path to stored value, in the order written. */
    static final Map<String, Object> STORE = new LinkedHashMap<>();
    private static long pushCount;

    private final String path;

    DatabaseReference(String path) {
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(path + "/" + child);
    }

    /** A child under a new key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        synchronized (STORE) {
            return child(String.format("-%013d%06d", System.currentTimeMillis(), pushCount++));
        }
    }

    /** Hands the listener what is stored at and under the path now, once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (STORE) {
            snapshot = DataSnapshot.of(path, STORE);
        }
        listener.onDataChange(snapshot);
    }

    public void setValue(Object value) {
        synchronized (STORE) {
            STORE.put(path, resolve(value));
        }
    }

    private static Object resolve(Object value) {
        if (value == null || value == ServerValue.TIMESTAMP) {
            return value == null ? null : System.currentTimeMillis();
        }
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Iterable || value instanceof Map) {
            return value;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Field field : value.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                fields.put(field.getName(), resolve(field.get(value)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }
}
