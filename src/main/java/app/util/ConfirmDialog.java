package app.util;

import android.app.Dialog;
import android.content.Context;

/** A confirmation dialog; its cancel button dismisses it (ClickHandler 19). */
public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context) {
        super(context);
    }
}
