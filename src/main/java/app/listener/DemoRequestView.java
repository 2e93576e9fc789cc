package app.listener;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;

/** A home told the coupon accepted in the payment sheet (as onDiscountSelected), and the order to pay. */
public interface DemoRequestView extends app.listeners.DemoRequestView {
    void onDiscountSelected(DiscountModel discountModel);

    void showOrderDialog(CustomOrderModel customOrderModel);

    @Override
    default void onDiscountApplied(DiscountModel discountModel) {
        onDiscountSelected(discountModel);
    }
}
