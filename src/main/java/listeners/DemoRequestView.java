package listeners;

import com.tornevo.core.model.DiscountModel;

/** A screen that takes the coupon accepted in the payment sheet. */
public interface DemoRequestView {
    void onDiscountApplied(DiscountModel discountModel);
}
