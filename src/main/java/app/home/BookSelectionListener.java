/*
 * Click handler for the book-selection bottom sheet of FolderCoursesFragment: it clears one
 * requirement flag on the fragment, closes the sheet and starts payment for the chosen course. The
 * constructor used sets the mode. The order (fragment, dialog, course) gives mode 0, which sets
 * bookRequired to 0. The order (dialog, fragment, course) gives mode 1, which sets
 * studyMaterialRequired to 0. Both branches clear the flag before calling startPayment, so
 * anything startPayment reads from the fragment already sees 0.
 */
package app.home;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import kotlin.jvm.internal.Intrinsics;

public final class BookSelectionListener implements View.OnClickListener {

    /**
     * Only the constructors set it, to 0 or 1. onClick sends every value other than 0 to the
     * studyMaterialRequired branch.
     */
    public final int mode;
    public final BottomSheetDialog bookSheet;
    public final FolderCoursesFragment host;
    public final CourseModel courseModel;

    public BookSelectionListener(FolderCoursesFragment folderCoursesFragment, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.mode = 0;
        this.host = folderCoursesFragment;
        this.bookSheet = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    public BookSelectionListener(BottomSheetDialog bookSheet, FolderCoursesFragment fragment, CourseModel courseModel) {
        this.mode = 1;
        this.bookSheet = bookSheet;
        this.host = fragment;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FolderCoursesFragment folderCoursesFragment = this.host;
                BottomSheetDialog dismissableDialog = this.bookSheet;
                CourseModel courseModel = this.courseModel;
                // These checks throw if any captured reference is null, and they run before the
                // flag, the sheet or the payment is touched.
                Intrinsics.checkNotNullParameter(folderCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(dismissableDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                folderCoursesFragment.bookRequired = 0;
                dismissableDialog.dismiss();
                folderCoursesFragment.startPayment(courseModel);
                return;
            default:
                BottomSheetDialog dismissableDialog2 = this.bookSheet;
                FolderCoursesFragment folderCoursesFragment2 = this.host;
                CourseModel courseModel2 = this.courseModel;
                Intrinsics.checkNotNullParameter(dismissableDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderCoursesFragment2, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                // This branch dismisses the sheet before clearing the flag, while mode 0 does the
                // reverse. Neither step depends on the other.
                dismissableDialog2.dismiss();
                folderCoursesFragment2.studyMaterialRequired = 0;
                folderCoursesFragment2.startPayment(courseModel2);
        }
    }
}
