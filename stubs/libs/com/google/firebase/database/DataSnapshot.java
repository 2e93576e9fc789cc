// Stand-in for firebase-database's DataSnapshot (the library is not served by the registry): the
// values stored at a path and under it, as the in-memory database holds them when it is taken.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    /** The value as an object of the class, its fields filled from the stored fields of the same name. */
    public <T> T getValue(Class<T> type) {
        Gson gson = new Gson();
        return value == null ? null : gson.fromJson(gson.toJsonTree(value), type);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    /** The tree under path: its own value, or a map of the children's keys to their trees. */
    static DataSnapshot of(String path, Map<String, Object> store) {
        Object own = store.get(path);
        Map<String, Object> children = new LinkedHashMap<>();
        String prefix = path + "/";
        for (String stored : store.keySet()) {
            if (stored.startsWith(prefix)) {
                children.putIfAbsent(stored.substring(prefix.length()).split("/")[0], null);
            }
        }
        if (children.isEmpty()) {
            return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), own);
        }
        Map<String, Object> tree = own instanceof Map ? new LinkedHashMap<>((Map<String, Object>) own) : new LinkedHashMap<>();
        for (String child : children.keySet()) {
            tree.put(child, of(prefix + child, store).value);
        }
        return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), tree);
    }
}
