// Stand-in for the builder of Play Billing's internal API-failure log (zzfb):
// zzi = billing result (from its builder), zzj = operation, zzc = build.
package com.google.android.gms.internal.play_billing;

public final class zzfa {
    private zzfj result;
    private int operation;

    public zzfa zzi(zzfh result) { this.result = (zzfj) result.zzc(); return this; }
    public zzfa zzj(int operation) { this.operation = operation; return this; }
    public Object zzc() { return new zzfb(result, operation); }
}
