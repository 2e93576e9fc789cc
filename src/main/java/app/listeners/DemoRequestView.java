package app.listeners;

import com.tornevo.core.model.DiscountModel;

/** A purchase screen that the coupon check reports an accepted coupon to. */
public interface DemoRequestView {
    void onDiscountApplied(DiscountModel discountModel);

    // purchase: the course detail's demo request and its OTP check
    default void showOtpDialog() {
    }

    default void dismissOtpDialog() {
    }
}
