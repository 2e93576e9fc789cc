// Stand-in for Remote Config's component registrar (firebase-config is not served): it registers
// RemoteConfigComponent with FirebaseApp (the manifest names it to ComponentDiscoveryService); the
// component's factory is the first commit's DispatchHandler kind 2, which calls getRemoteConfigComponent.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DispatchHandler;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class RemoteConfigRegistrar implements ComponentRegistrar {
    public static RemoteConfigComponent getRemoteConfigComponent(Qualified<?> blockingExecutor, ComponentContainer container) {
        return new RemoteConfigComponent();
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(RemoteConfigComponent.class)
                .factory(new DispatchHandler(Qualified.unqualified(Executor.class), 2)).build());
    }
}
