// Stand-in for Firebase Performance's CpuMetricReading (firebase-perf, not served by the
// registry): the process's CPU time at one moment.
package com.google.firebase.perf.v1;

public class CpuMetricReading {
    public final long clientTimeUs;
    public final long cpuTimeMs;

    public CpuMetricReading(long clientTimeUs, long cpuTimeMs) {
        this.clientTimeUs = clientTimeUs;
        this.cpuTimeMs = cpuTimeMs;
    }
}
