// Stand-in for Firebase Performance's SessionManager (firebase-perf is not served): with the app context
// set, a session that collects gauges has its gauge metadata flushed as a foreground session.
package com.google.firebase.perf.session;

import android.content.Context;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class SessionManager {
    private final GaugeManager gaugeManager;
    private Context appContext;

    public SessionManager(GaugeManager gaugeManager) {
        this.gaugeManager = gaugeManager;
    }

    public void initializeGauges(Context context, PerfSession session) {
        appContext = context.getApplicationContext();
        if (session.isGaugeAndEventCollectionEnabled()) {
            gaugeManager.syncFlush(session.sessionId(), ApplicationProcessState.FOREGROUND);
        }
    }
}
