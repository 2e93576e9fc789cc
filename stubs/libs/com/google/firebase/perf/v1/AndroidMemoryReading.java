// Stand-in for Firebase Performance's AndroidMemoryReading (firebase-perf, not served by the
// registry): the app's used heap at one moment.
package com.google.firebase.perf.v1;

public class AndroidMemoryReading {
    public final long clientTimeUs;
    public final int usedAppJavaHeapMemoryKb;

    public AndroidMemoryReading(long clientTimeUs, int usedAppJavaHeapMemoryKb) {
        this.clientTimeUs = clientTimeUs;
        this.usedAppJavaHeapMemoryKb = usedAppJavaHeapMemoryKb;
    }
}
