// Stand-in for Firebase Performance's PerfSession (firebase-perf is not served): a session id and whether
// gauges are collected in it.
package com.google.firebase.perf.session;

public final class PerfSession {
    private final String sessionId;
    private final boolean gaugeCollection;

    public PerfSession(String sessionId, boolean gaugeCollection) {
        this.sessionId = sessionId;
        this.gaugeCollection = gaugeCollection;
    }

    public String sessionId() { return sessionId; }
    public boolean isGaugeAndEventCollectionEnabled() { return gaugeCollection; }
}
