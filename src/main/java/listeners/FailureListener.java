package listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.tornevo.core.activity.SettingActivity;

import logging.Logger;

/** The remote config fetch for the hidden screenshot switch failed (kind 1): the switch stays off. */
public final class FailureListener implements OnFailureListener {
    public final SettingActivity host;
    public final int kind;

    public FailureListener(SettingActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Logger.error(e, "Remote config fetch failed");
    }
}
