package app.commerce;

import android.content.Context;

/** A dialog that leads to the settings screen. */
public class SettingsDialogHelper {
    public final Context context;

    public SettingsDialogHelper(Context context) {
        this.context = context;
    }
}
