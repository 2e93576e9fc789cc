/*
 * Decides what a tap on an offline-centre course row does, with the branch fixed by the mode given
 * at construction. Both branches first log the course and report it to the adapter's tracker. Mode
 * 0 opens the course, starts its purchase, or opens its book, depending on whether it is paid,
 * already purchased, and linked to a book. Any other mode notifies the activity and then shows
 * course details, either as a separate explore screen or as a fragment added over the activity's
 * layout.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.liveskill.design.ssg.R;
import logging.Logger;

import java.util.Objects;

public final class OfflineCourseClickListener implements View.OnClickListener {
    public final int mode;
    public final OfflineCourseAdapter owner;

    public final OfflineCenterCourseModel course;

    public OfflineCourseClickListener(OfflineCourseAdapter offlineCenterCoursesActivity, OfflineCenterCourseModel offlineCenterCourseModel, int mode) {
        this.mode = mode;
        this.owner = offlineCenterCoursesActivity;

        this.course = offlineCenterCourseModel;

    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:{
                OfflineCourseAdapter offlineCourseAdapter = this.owner;
                OfflineCenterCourseModel offlineCenterCourseModel = this.course;
                // Throws NullPointerException at once if no adapter was supplied, before any
                // logging or tracking happens.
                Objects.requireNonNull(offlineCourseAdapter);
                Logger.log(offlineCenterCourseModel.toString());
                offlineCourseAdapter.tracker.track(offlineCenterCourseModel);
                // Paid means getIsPaid() is exactly 1. A paid course found in purchasedIds opens;
                // any other paid course goes to purchase along with its test series id.
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    if (offlineCourseAdapter.purchasedIds.contains(offlineCenterCourseModel.getId())) {
                        // The id is parsed to an int here, so a non-numeric id throws
                        // NumberFormatException.
                        offlineCourseAdapter.activity.openCourse(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCourseAdapter.activity, 0);
                        return;
                    } else {
                        offlineCourseAdapter.activity.purchaseCourse(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                        return;
                    }
                } else if (offlineCenterCourseModel.getBookId() == null || Integer.parseInt(offlineCenterCourseModel.getBookId()) <= 0 || offlineCenterCourseModel.getBook() == null) {
                    offlineCourseAdapter.activity.openCourse(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCourseAdapter.activity, 0);
                    return;
                } else {
                    offlineCourseAdapter.activity.openBook(offlineCenterCourseModel);
                    return;
                }
            }
            default:{
                OfflineCourseAdapter offlineCourseAdapter2 = this.owner;
                OfflineCenterCourseModel offlineCenterCourseModel2 = this.course;
                Objects.requireNonNull(offlineCourseAdapter2);
                Logger.log(offlineCenterCourseModel2.toString());
                offlineCourseAdapter2.tracker.track(offlineCenterCourseModel2);
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = offlineCourseAdapter2.activity;
                offlineCenterCoursesActivity.onCourseClicked();
                // openInExplore chooses between launching the explore screen and stacking the
                // detail fragment in place.
                if (offlineCenterCoursesActivity.openInExplore) {
                    Intent intent = new Intent(offlineCenterCoursesActivity.context, CourseExploreActivity.class);
                    offlineCenterCoursesActivity.context.startActivity(intent);
                    return;
                }
                // A fresh transaction is stored on the activity on each tap. Adding it to the back
                // stack under COURSE_DETAIL lets Back remove the detail fragment.
                offlineCenterCoursesActivity.transaction = offlineCenterCoursesActivity.fragmentManager.beginTransaction();
                offlineCenterCoursesActivity.transaction.add(R.id.offlineCenterFragmentLayout, offlineCenterCoursesActivity.courseDetailFragment, "COURSE_DETAIL");
                offlineCenterCoursesActivity.transaction.addToBackStack("COURSE_DETAIL");
                offlineCenterCoursesActivity.transaction.commit();
                return;
            }

        }
    }
}
