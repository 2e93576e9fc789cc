/*
 * Reveals the coupon entry form on CourseDetailFragment2 when the coupon label is tapped.
 */
package app.home;

import android.view.View;

public final class ShowCouponFormListener implements View.OnClickListener {

    public final CourseDetailFragment2 fragment;

    public ShowCouponFormListener(CourseDetailFragment2 fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.couponFormLayout.setVisibility(View.VISIBLE);
    }
}
