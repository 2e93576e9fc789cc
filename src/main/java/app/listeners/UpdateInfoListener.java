package app.listeners;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.tornevo.core.activity.MainActivity;

import timber.log.Timber;

/**
 * MainActivity's answer to an in-app update check. Kind 2 (the first check) starts a flexible
 * update when the store offers one; kind 1 (the check on return) offers the restart when the
 * update is downloaded.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;
    public final int kind;

    public UpdateInfoListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (kind == 1) {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                activity.showUpdateDownloaded();
            }
            return;
        }
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, MainActivity.UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                Timber.d(e.toString());
            }
        }
    }
}
