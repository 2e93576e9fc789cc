// Stand-in for Remote Config's ConfigContainer (firebase-config is not served): the fetched values.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class ConfigContainer {
    private final Map<String, String> configs = new HashMap<>();

    public Map<String, String> getConfigs() { return configs; }
}
