// Stand-in for Firebase Remote Config's ConfigUpdate (firebase-config, not served by the registry):
// the keys that a real-time config update changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
