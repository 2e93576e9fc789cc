package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The close button of a course detail's study material sheet (sheet first) or book sheet
 * (fragment first), CourseDetailFragment5: the sheet closes and the course is paid for without it.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final CourseDetailFragment5 fragment;

    public DialogDismissListener(BottomSheetDialog dialog, CourseDetailFragment5 fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    public DialogDismissListener(CourseDetailFragment5 fragment, BottomSheetDialog dialog) {
        this(dialog, fragment);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.openPaymentDialog();
    }
}
