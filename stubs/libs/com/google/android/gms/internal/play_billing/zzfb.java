// Stand-in for Play Billing's internal (obfuscated) API-failure log: the billing result and the
// operation it came from. zzv() gives its builder.
package com.google.android.gms.internal.play_billing;

public final class zzfb {
    public final zzfj result;
    public final int operation;

    zzfb(zzfj result, int operation) {
        this.result = result;
        this.operation = operation;
    }

    public static zzfa zzv() { return new zzfa(); }
}
