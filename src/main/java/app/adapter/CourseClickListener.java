/*
 * Handles a tap on a course row of NewCourseAdapter in one of two ways, picked by which
 * constructor built the listener. Mode 3 hands the course to the adapter's analytics: as a dynamic
 * link when the adapter has dynamicLinkEnabled set, otherwise by course name alone. Any other mode
 * opens payment through the adapter's paymentHandler, choosing the EMI flow when the course asks
 * for it. The adapter's flag is read at click time, so a change made after binding still takes
 * effect.
 */
package app.adapter;

import android.view.View;

import analytics.CourseAnalytics;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. It is set to 3 or 2 by the constructor used and never changes
     * afterwards.
     */
    public final int mode;
    public final CourseModel course;

    public final NewCourseAdapter adapter;

    /**
     * Adapter-first argument order gives mode 3, the analytics branch. The course-first overload
     * below gives mode 2, which onClick treats as payment.
     */
    public CourseClickListener(NewCourseAdapter newCourseAdapter, CourseModel courseModel) {
        this.mode = 3;
        this.adapter = newCourseAdapter;
        this.course = courseModel;
    }

    public CourseClickListener(CourseModel courseModel, NewCourseAdapter newCourseAdapter) {
        this.mode = 2;
        this.course = courseModel;
        this.adapter = newCourseAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 3:{
                NewCourseAdapter newCourseAdapter = this.adapter;
                CourseModel courseModel = this.course;
                // Throws NullPointerException before any analytics call if the course is null.
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                if (newCourseAdapter.dynamicLinkEnabled) {
                    CourseAnalytics courseAnalytics = newCourseAdapter.courseAnalytics;
                    String id = courseModel.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = courseModel.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    AppLinkType appLinkType = AppLinkType.FolderCourse;
                    String courseThumbnail = courseModel.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    // Id, name and thumbnail are each null-checked above, so a course lacking any
                    // of them throws instead of producing a partial link.
                    courseAnalytics.handleDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
                    return;
                }
                newCourseAdapter.courseAnalytics.handleCourseName(courseModel.getCourseName());
                return;
            }
            default:{
                CourseModel courseModel2 = this.course;
                NewCourseAdapter newCourseAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(courseModel2, "$course");
                Intrinsics.checkNotNullParameter(newCourseAdapter2, "this$0");
                // Only a showEmiPay value of exactly 1 opens the EMI flow. A value of 0 or any
                // other value falls through to the regular payment screen.
                if (courseModel2.getShowEmiPay() == 1) {
                    newCourseAdapter2.paymentHandler.openEmiPayment(courseModel2);
                    return;
                } else {
                    newCourseAdapter2.paymentHandler.openPayment(courseModel2);
                    return;
                }
            }

        }

    }
}
