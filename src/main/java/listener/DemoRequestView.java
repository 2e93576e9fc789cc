package listener;

import com.tornevo.core.model.DiscountModel;

/** A quiz test series screen that shows the coupon accepted in the payment sheet. */
public interface DemoRequestView extends app.listeners.DemoRequestView {
    // The finance home (store area) handles the coupon in onDiscountApplied itself.
    default void showDiscount(DiscountModel discountModel) {
    }

    @Override
    default void onDiscountApplied(DiscountModel discountModel) {
        showDiscount(discountModel);
    }
}
