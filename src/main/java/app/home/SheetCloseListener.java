package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The study material (mode 0) or book (mode 1) sheet's close button on a course detail: the
 * course is bought without it.
 */
public final class SheetCloseListener implements View.OnClickListener {
    public final CourseDetailFragment3 fragment;
    public final BottomSheetDialog dialog;
    public final int mode;

    public SheetCloseListener(CourseDetailFragment3 fragment, BottomSheetDialog dialog, int mode) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.startPayment();
    }
}
