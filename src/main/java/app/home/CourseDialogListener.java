package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;

/** The close button of a folder course detail's study material or book sheet: the course is paid for without it. */
public final class CourseDialogListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FolderCourseDetailFragment fragment;
    public final CourseModel course;

    public CourseDialogListener(BottomSheetDialog dialog, FolderCourseDetailFragment fragment, CourseModel course) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
    }

    public CourseDialogListener(FolderCourseDetailFragment fragment, BottomSheetDialog dialog, CourseModel course) {
        this(dialog, fragment, course);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.openPayment(course);
    }
}
