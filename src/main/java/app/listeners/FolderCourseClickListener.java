/*
 * Click handler for a book-selection bottom sheet on the folder course list. Both branches dismiss
 * the sheet and open the given course. They differ only in which option field they set on the
 * activity. The order of the constructor arguments, not a parameter, chooses the branch.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog bottomSheet;
    public final FolderLevelCoursesActivity activity;
    public final CourseModel courseModel;

    /**
     * Putting the sheet first selects action 0, the default branch, which sets bookOption to 1.
     */
    public FolderCourseClickListener(BottomSheetDialog bottomSheet, FolderLevelCoursesActivity activity, CourseModel courseModel) {
        this.action = 0;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.courseModel = courseModel;
    }

    /**
     * Putting the activity first selects action 1, which sets singleItemBookOption to 0.
     */
    public FolderCourseClickListener(FolderLevelCoursesActivity activity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.action = 1;
        this.activity = activity;
        this.bottomSheet = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1:
                FolderLevelCoursesActivity folderCourseActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.bottomSheet;
                CourseModel singleItem = this.courseModel;

                Intrinsics.checkNotNullParameter(folderCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                // The option is set before the sheet is dismissed and the course opened, so it is
                // already in place when openCourse runs.
                folderCourseActivity.singleItemBookOption = 0;
                bottomSheetDialog.dismiss();
                folderCourseActivity.openCourse(singleItem);
                break;
            default:
                BottomSheetDialog bottomSheet = this.bottomSheet;
                FolderLevelCoursesActivity activity = this.activity;
                CourseModel courseModel = this.courseModel;
                Intrinsics.checkNotNullParameter(bottomSheet, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Here the sheet is dismissed before the option is set. This branch writes
                // bookOption = 1 instead of singleItemBookOption.
                bottomSheet.dismiss();
                activity.bookOption = 1;
                activity.openCourse(courseModel);
                break;
        }
    }

}
