package app.callback;

import com.tornevo.core.model.GoogleDriveCourseModel;

import app.callbacks.CourseDetailView;

/** A Google Drive course's detail screen: the selected course, the coupon result and the demo request. */
public interface CourseDetailView2 extends CourseDetailView {
    void showCourseDetails(GoogleDriveCourseModel course);

    @Override
    default void showOtpDialog() {
    }
}
