package dialogs;

import android.content.DialogInterface;

import app.commerce.PaymentDialogHelper;

/** The payment sheet closed (mode 1): PlayBillingHelper holds no store connection, so there is nothing to end. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PaymentDialogHelper helper;
    public final int mode;

    public DialogDismissListener(PaymentDialogHelper helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
