// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served by the
// registry): values fetched (here: put with setFetched, there is no backend) become active on
// fetchAndActivate; getBoolean reads the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized void setFetched(String key, String value) {
        fetched.put(key, value);
    }

    /** True when the activated values differ from those active before. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key)) || "1".equals(active.get(key));
    }
}
