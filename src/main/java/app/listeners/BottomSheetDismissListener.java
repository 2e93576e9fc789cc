/*
 * Click handler that closes the bottom sheet dialog it was built with. Every action value ends in
 * dismiss(). Only the fallback branch first checks the dialog for null and throws on null; the
 * other two branches dismiss it directly.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

    public BottomSheetDismissListener(BottomSheetDialog bottomSheetDialog, int action) {
        super();
        this.action = action;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 and 1, and any other value, all lead to the same dismissal. The action only
        // decides whether the null check runs first.
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomDialog");
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
