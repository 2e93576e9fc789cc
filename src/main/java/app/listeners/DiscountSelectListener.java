package app.listeners;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/** A course screen that lists the course's offered coupons and takes the one the user picks. */
public interface DiscountSelectListener {
    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts);

    void onDiscountSelected(FeaturedDiscountDataModel discount);
}
