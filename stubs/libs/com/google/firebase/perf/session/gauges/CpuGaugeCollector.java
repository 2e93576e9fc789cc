// Stand-in for Firebase Performance's CpuGaugeCollector (firebase-perf, not served by the
// registry): takes a reading of the process's CPU time and queues it.
package com.google.firebase.perf.session.gauges;

import android.os.Process;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuGaugeCollector {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    public final ConcurrentLinkedQueue<CpuMetricReading> cpuMetricReadings = new ConcurrentLinkedQueue<>();

    public CpuMetricReading syncCollectCpuMetric(Timer referenceTime) {
        return new CpuMetricReading(referenceTime.getMicros(), Process.getElapsedCpuTime());
    }
}
