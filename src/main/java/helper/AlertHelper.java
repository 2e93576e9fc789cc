package helper;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a message the user is asked to read, from a dialog's button (the update dialog of
 * CheckActivity, the dialogs of the fragments). The owner and the request id tell who asked.
 */
public class AlertHelper {
    public final Context context;
    public final Object owner;
    public final String requestId;

    public AlertHelper(Context context, Object owner, String requestId) {
        this.context = context;
        this.owner = owner;
        this.requestId = requestId;
    }

    public void show(String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
