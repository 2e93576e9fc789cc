// Stand-in for Play Billing's internal (obfuscated) API-success log: the operation.
// zzv() gives its builder.
package com.google.android.gms.internal.play_billing;

public final class zzff {
    public final int operation;

    zzff(int operation) { this.operation = operation; }

    public static zzfe zzv() { return new zzfe(); }
}
