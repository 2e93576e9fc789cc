package app.callbacks;

import com.tornevo.core.model.DiscountModel;

/** A screen that shows the result of a coupon (the payment sheet's discount listener). */
public interface DemoRequestView extends app.listeners.DemoRequestView {
    default void showCouponResult(DiscountModel discountModel) {
    }

    @Override
    default void onDiscountApplied(DiscountModel discountModel) {
        showCouponResult(discountModel);
    }
}
