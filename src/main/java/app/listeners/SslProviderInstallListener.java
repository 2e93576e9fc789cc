/*
 * Logs the outcome of a security provider install: one fixed message on success and, on failure, a
 * message formatted with the error code; it takes no other action.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

import logging.Logger;

public final class SslProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    @Override // com.google.android.gms.security.ProviderInstaller.ProviderInstallListener
    public void onProviderInstalled() {
        Logger.log("SSLFix New security provider installed.");
    }

    @Override // com.google.android.gms.security.ProviderInstaller.ProviderInstallListener
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        Logger.log("SSLFix New security provider install failed. %s", Integer.valueOf(errorCode));
    }
}
