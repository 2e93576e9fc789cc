// Stand-in for Firebase Performance's Timer (firebase-perf, not served by the registry): a moment
// in wall-clock microseconds.
package com.google.firebase.perf.util;

public class Timer {
    private final long micros = System.currentTimeMillis() * 1000L;

    public long getMicros() {
        return micros;
    }
}
