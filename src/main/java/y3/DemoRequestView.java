package y3;

import com.tornevo.core.model.DiscountModel;

/** A test series screen that takes the coupon accepted in the payment sheet. */
public interface DemoRequestView extends app.listeners.DemoRequestView {
    void startPayment(DiscountModel discountModel);

    @Override
    default void onDiscountApplied(DiscountModel discountModel) {
        startPayment(discountModel);
    }
}
