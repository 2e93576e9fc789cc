package app.callbacks;

import com.tornevo.core.model.DiscountModel;

/** A screen that shows the coupon accepted in the payment sheet; each names its step (showCouponResult, showDiscount, startPayment). */
public interface DemoRequestView extends app.listeners.DemoRequestView {
    default void showCouponResult(DiscountModel discountModel) {
    }

    default void showDiscount(DiscountModel discountModel) {
    }

    default void startPayment(DiscountModel discountModel) {
    }

    @Override
    default void onDiscountApplied(DiscountModel discountModel) {
        showCouponResult(discountModel);
        showDiscount(discountModel);
        startPayment(discountModel);
    }
}
