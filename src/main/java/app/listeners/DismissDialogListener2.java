/*
 * Shared dialog-button listeners that dismiss the dialog they are attached to, whatever button was
 * pressed. Five static instances exist for indices 0 to 4. Every index, including an unknown one,
 * takes the same dismiss path, so neither the index nor the which argument changes the result.
 */
package app.listeners;

import android.content.DialogInterface;


public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    /**
     * Only tells the static instances apart; no branch in onClick acts on it differently.
     */
    public final int index;

    public DismissDialogListener2(int index) {
        this.index = index;
    }

    public static final DismissDialogListener2 checkDialogDismiss = new DismissDialogListener2(0);
    public static final DismissDialogListener2 noticeDialogDismiss = new DismissDialogListener2(1);
    public static final DismissDialogListener2 liveDialogDismiss = new DismissDialogListener2(2);
    public static final DismissDialogListener2 examDialogDismiss = new DismissDialogListener2(3);

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public static final DismissDialogListener2 patternDialogDismiss = new DismissDialogListener2(4);
}
