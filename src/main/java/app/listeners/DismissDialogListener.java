/*
 * Provides four shared dialog button listeners that each close the dialog they are attached to.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener
{
    /**
     * An instance holds nothing but kind, so one shared listener can serve many dialogs.
     */
    public static final DismissDialogListener PLAYER_DISMISS = new DismissDialogListener(0);
    public static final DismissDialogListener DIALOG_DISMISS = new DismissDialogListener(1);
    public static final DismissDialogListener PROMPT_DISMISS = new DismissDialogListener(2);
    public static final DismissDialogListener ALERT_DISMISS = new DismissDialogListener(3);

    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // Every case, the default included, calls dismiss, so kind never changes the result; a
        // kind outside 0 to 3 also just dismisses.
        switch (this.kind)
        {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
