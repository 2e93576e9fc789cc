// Stand-in for Firebase Performance's MemoryGaugeCollector (firebase-perf, not served by the
// registry): takes a reading of the app's used heap and queues it.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MemoryGaugeCollector {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    public final ConcurrentLinkedQueue<AndroidMemoryReading> memoryMetricReadings = new ConcurrentLinkedQueue<>();

    public AndroidMemoryReading syncCollectMemoryMetric(Timer referenceTime) {
        Runtime runtime = Runtime.getRuntime();
        int usedKb = (int) ((runtime.totalMemory() - runtime.freeMemory()) / 1024);
        return new AndroidMemoryReading(referenceTime.getMicros(), usedKb);
    }
}
