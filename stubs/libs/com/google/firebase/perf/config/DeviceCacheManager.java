// Stand-in for Firebase Performance's DeviceCacheManager (firebase-perf, not served by the
// registry): the preferences it caches the performance settings in, opened once.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {
    public volatile SharedPreferences sharedPref;
}
