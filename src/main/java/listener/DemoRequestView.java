package listener;

import com.tornevo.core.model.DiscountModel;

/** A quiz test series screen that shows the coupon accepted in the payment sheet. */
public interface DemoRequestView extends app.listeners.DemoRequestView {
    void showDiscount(DiscountModel discountModel);

    @Override
    default void onDiscountApplied(DiscountModel discountModel) {
        showDiscount(discountModel);
    }
}
