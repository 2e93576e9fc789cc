package app.listeners;

import com.tornevo.core.activity.TeacherDetailsActivity;

/** The teacher course sheet's coupon button (CouponSubmitClickListener on the teacher's page). */
public final class TeacherCouponSubmitClickListener extends CouponSubmitClickListener {
    public TeacherCouponSubmitClickListener(TeacherDetailsActivity activity, int itemType, int itemId, int kind) {
        super(activity, activity.couponText, activity.viewModel, itemType, itemId);
    }
}
