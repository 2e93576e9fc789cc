// Stand-in for Firebase Performance's GaugeManager (firebase-perf is not served): a flush takes the CPU
// and memory readings the collectors queued and keeps them under the session id and process state.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.CpuMetricReading;

import java.util.ArrayList;
import java.util.List;

public final class GaugeManager {
    private final CpuGaugeCollector cpuGaugeCollector;
    private final MemoryGaugeCollector memoryGaugeCollector;
    public final List<Object> flushed = new ArrayList<>();

    public GaugeManager(CpuGaugeCollector cpu, MemoryGaugeCollector memory) {
        this.cpuGaugeCollector = cpu;
        this.memoryGaugeCollector = memory;
    }

    public synchronized void syncFlush(String sessionId, ApplicationProcessState appState) {
        flushed.add(sessionId + "/" + appState);
        CpuMetricReading cpu;
        while ((cpu = cpuGaugeCollector.cpuMetricReadings.poll()) != null) {
            flushed.add(cpu);
        }
        AndroidMemoryReading memory;
        while ((memory = memoryGaugeCollector.memoryMetricReadings.poll()) != null) {
            flushed.add(memory);
        }
    }
}
