// Stand-in for Firebase Performance (firebase-perf is not served): collection is off; nothing is sent.
package com.google.firebase.perf;

public final class FirebasePerformance {
    public boolean isPerformanceCollectionEnabled() {
        return false;
    }
}
