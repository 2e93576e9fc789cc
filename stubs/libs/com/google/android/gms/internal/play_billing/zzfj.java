// Stand-in for Play Billing's internal (obfuscated) billing-result log record: response code,
// debug message and reason. zzv() gives its builder.
package com.google.android.gms.internal.play_billing;

public final class zzfj {
    public final int responseCode;
    public final String debugMessage;
    public final int reason;

    zzfj(int responseCode, String debugMessage, int reason) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.reason = reason;
    }

    public static zzfh zzv() { return new zzfh(); }
}
