// Stand-in for Remote Config's component registrar (firebase-config is not served).
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class RemoteConfigRegistrar {
    public static RemoteConfigComponent getRemoteConfigComponent(Qualified<?> blockingExecutor, ComponentContainer container) {
        return new RemoteConfigComponent();
    }
}
