/*
 * Runnable holding one of several jobs for the main activity, chosen by action. Action 0 fetches
 * pop-ups and shows them if allowed. Action 1 asks Play Core for update info when updates are
 * enabled. Action 2 creates the update manager, requests update info and registers an
 * install-state listener. Any other value shows the activity's alert dialog. Action 1 does nothing
 * until action 2 has created appUpdateManager, because it skips while that field is null.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import timber.log.Timber;

public final class MainActivityTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.activity.popUpViewModel.fetchPopUps(this.activity);
                MainActivity mainActivity = this.activity;
                if (mainActivity.canShowPopUps) {
                    // Shows whatever getPopUps returns right after the fetch call. Nothing here
                    // waits for the fetch to finish.
                    mainActivity.showPopUps(mainActivity.popUpViewModel.getPopUps());
                    break;
                }
                break;
            case 1:
                MainActivity mainActivity2 = this.activity;
                AppUpdateManager appUpdateManager = mainActivity2.appUpdateManager;
                if (appUpdateManager != null && mainActivity2.inAppUpdateEnabled) {
                    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(mainActivity2, 1));
                    break;
                }
                break;
            case 2:
                MainActivity mainActivity3 = this.activity;
                if (mainActivity3.inAppUpdateEnabled) {
                    try {
                        // Exceptions from creating or wiring the manager are only logged. The
                        // manager field may then be set while the install listener is not
                        // registered.
                        mainActivity3.appUpdateManager = AppUpdateManagerFactory.create(mainActivity3);
                        mainActivity3.installStateListener = new InstallStateListener(mainActivity3);
                        mainActivity3.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(mainActivity3, 2));
                        mainActivity3.appUpdateManager.registerListener(mainActivity3.installStateListener);
                        break;
                    } catch (Exception e) {
                        Timber.d(e.toString());
                        break;
                    }
                } else {
                    // With updates disabled this returns. With them enabled each path breaks, so
                    // control never falls through into the alert-dialog case.
                    return;
                }
            default:
                this.activity.alertDialog.show();
                break;
        }
    }
}
