/*
 * Once a remote config fetch succeeds, copies the fetched ACTIVATE_SCREENSHOT boolean into the
 * host settings screen's preferences. The value is read from the remote config object given at
 * construction, not from the activated flag that the callback receives.
 */
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tornevo.core.activity.SettingActivity;

/** The remote config fetched for the hidden screenshot switch (kind 0): its value is kept. */
public final class SuccessListener implements OnSuccessListener<Boolean> {
    public final SettingActivity host;
    public final FirebaseRemoteConfig remoteConfig;
    public final int kind;

    public SuccessListener(SettingActivity host, FirebaseRemoteConfig remoteConfig, int kind) {
        this.host = host;
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Boolean activated) {
        // The preference key matches the remote config key, and apply() writes in the background,
        // so a read right after may still see the old value.
        host.preferences.edit().putBoolean("ACTIVATE_SCREENSHOT", remoteConfig.getBoolean("ACTIVATE_SCREENSHOT")).apply();
    }
}
