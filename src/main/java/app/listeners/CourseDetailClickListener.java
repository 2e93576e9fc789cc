/*
 * Handles clicks on a course detail screen, with an action code fixed at construction choosing one
 * of two paths. Action 0 saves the activity's course model as JSON in its shared preferences under
 * COURSE_INSTALLMENT_MODEL and opens the installment screen. Any other action may stop at a
 * verification dialog before opening the course contents screen. Both paths read the activity's
 * courseModel field on each click, so it must be set before any click arrives.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;

import app.commerce.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class CourseDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes the installment path and any other value takes the
     * contents path.
     */
    public final int action;
    public final FolderCourseDetailActivity activity;

    public CourseDetailClickListener(FolderCourseDetailActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FolderCourseDetailActivity this$0 = this.activity;
                // Throws at once if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SharedPreferences.Editor edits = this$0.sharedPreferences.edit();
                Gson gson = new Gson();
                CourseModel courseModel = this$0.courseModel;
                if (courseModel != null) {
                    // apply() updates the in-memory preferences before it returns and writes to
                    // disk later, so the stored JSON is readable by the time the started activity
                    // runs.
                    edits.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(courseModel)).apply();
                    Intent intent = new Intent(this$0, CourseInstallmentActivity.class);
                    this$0.startActivity(intent);
                    return;
                }
                // An unset course model ends the click with an
                // UninitializedPropertyAccessException naming courseModel; the throw that follows
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            }
            default: {
                FolderCourseDetailActivity this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CourseModel courseModel2 = this$02.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                } else if (!AppUtils.isNullOrEmpty(courseModel2.getIsAadharMandatory())) {
                    CourseModel courseModel3 = this$02.courseModel;
                    if (courseModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    } else if (Intrinsics.areEqual(courseModel3.getIsAadharMandatory(), "1") && !AppConfig.isAadharVerified()) {
                        CourseModel courseModel4 = this$02.courseModel;
                        if (courseModel4 != null) {
                            this$02.showAadharDialog(courseModel4);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        }
                    }
                }
                // Reached whenever no dialog was needed.
                Intent intent2 = new Intent(this$02, FolderCourseTabContentsActivity.class);
                this$02.startActivity(intent2);
                return;
            }
        }
    }
}
