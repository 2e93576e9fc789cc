/*
 * Responds to a press on an update dialog button: it dismisses the dialog, then acts on the stored
 * mode. Mode 1 sends the user to the app's store listing and closes the activity, 0 only closes
 * it, 2 and 3 show the stored message through AlertHelper, and any other mode does nothing more.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import helper.AlertHelper;

import com.tornevo.core.activity.CheckActivity;

import java.util.Objects;

public final class AppUpdateClickListener implements DialogInterface.OnClickListener {
    public final CheckActivity activity;
    public final int mode;
    public final String message;

    public AppUpdateClickListener(CheckActivity activity, int mode, String message) {
        this.activity = activity;
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CheckActivity activity = this.activity;
        int mode = this.mode;
        String message = this.message;
        // Throws NullPointerException before the dialog is dismissed if the listener was built
        // without an activity.
        Objects.requireNonNull(activity);
        dialog.dismiss();
        if (mode == 1) {
            Uri uri = Uri.parse(new StringBuilder("market://details?id=").append(activity.getPackageName())
                    .toString());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(1208483840);
            // The market: scheme needs a store app to handle it; when none can, the same listing
            // is opened over https instead.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=")
                                .append(activity.getPackageName()).toString())));
            }
            // Reached only if one of the two launches did not throw.
            activity.finish();
        } else if (mode == 0) {
            activity.finish();
        } else if (mode == 2 || mode == 3) {
            new AlertHelper(activity, activity,
                    String.valueOf(10000016)).show(message);
        }
    }
}
