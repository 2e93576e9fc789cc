package app.callbacks;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * A teacher course's detail screen: the course, the coupon result, the demo's OTP dialog and the
 * progress. The screens name some of these differently (bindCourse or showCourseDetails,
 * closeOtpDialogAndFinish or dismissOtpAndFinish): each pair is one call.
 */
public interface CourseDetailView {
    default void bindCourse(TeacherPaidCourseModel course) {
        showCourseDetails(course);
    }

    default void showCourseDetails(TeacherPaidCourseModel course) {
    }

    void showCouponResult(DiscountModel discountModel);

    void showOtpDialog();

    default void closeOtpDialogAndFinish() {
        dismissOtpAndFinish();
    }

    default void dismissOtpAndFinish() {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }
}
