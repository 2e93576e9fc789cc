package app.callback;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;

import app.callbacks.CourseDetailView;
import app.callbacks.DemoRequestView;

/** A Google Drive course's detail screen: the selected course, the coupon result and the demo request. */
public interface CourseDetailView2 extends CourseDetailView, DemoRequestView {
    void showCourseDetails(GoogleDriveCourseModel course);

    @Override
    void showCouponResult(DiscountModel discountModel);

    @Override
    default void showOtpDialog() {
    }
}
