package app.listeners;

import com.tornevo.core.model.DiscountModel;

/** A screen that takes an accepted coupon. */
public interface DiscountListener {
    default void applyDiscount(DiscountModel discountModel) {
    }
}
