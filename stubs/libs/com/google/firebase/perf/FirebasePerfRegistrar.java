// Stand-in for Firebase Performance's component registrar (firebase-perf is not served).
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebasePerfRegistrar {
    public static FirebasePerformance providesFirebasePerformance(Qualified<?> uiExecutor, ComponentContainer container) {
        return new FirebasePerformance();
    }
}
