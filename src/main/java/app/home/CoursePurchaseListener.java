package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;

/**
 * The buy button of a folder course detail's study material sheet (sheet first) or book sheet
 * (fragment first): the course is paid for with it.
 */
public final class CoursePurchaseListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FolderCourseDetailFragment fragment;
    public final CourseModel course;
    public final boolean book;

    public CoursePurchaseListener(BottomSheetDialog dialog, FolderCourseDetailFragment fragment, CourseModel course) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
        this.book = false;
    }

    public CoursePurchaseListener(FolderCourseDetailFragment fragment, BottomSheetDialog dialog, CourseModel course) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
        this.book = true;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (book) {
            fragment.bookSelected = 1;
        } else {
            fragment.studyMaterialSelected = 1;
        }
        fragment.openPayment(course);
    }
}
