package app.callback;

import com.tornevo.core.model.DiscountModel;

/** A home that takes the coupon accepted in the payment sheet, or its cancelling. */
public interface DemoRequestView extends app.listeners.DemoRequestView {
    void applyDiscount(DiscountModel discountModel);

    void onPaymentCancelled();

    @Override
    default void onDiscountApplied(DiscountModel discountModel) {
        applyDiscount(discountModel);
    }
}
