package app.listeners;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

/** The payment sheet's "apply coupon" text (kind 13: the Google Drive course sheet): shows the coupon box in its place. */
public final class ApplyCouponClickListener implements View.OnClickListener {
    private final GoogleDriveCourseActivity activity;
    private final int kind;

    public ApplyCouponClickListener(GoogleDriveCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.applyCoupon.setVisibility(View.GONE);
        activity.couponLayout.setVisibility(View.VISIBLE);
    }
}
