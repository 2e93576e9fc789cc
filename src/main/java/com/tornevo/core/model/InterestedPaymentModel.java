/*
 * Builds the interested-purchase payload from a DialogPaymentModel by copying its id, type key,
 * title and price. The second constructor delegates to the first and then attaches a store order.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A user's interest in buying an item (the "interested" flow), with the store order when there is one. */
public class InterestedPaymentModel {
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_type")
    private int itemType;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;
    @SerializedName("pricing_plan_id")
    private String pricingPlanId;
    @SerializedName("store_order")
    private StoreOrderModel storeOrder;

    /**
     * item and its item type must be non-null or this throws NullPointerException. pricingPlanId
     * is not copied from item and stays null until setPricingPlanId is called.
     */
    public InterestedPaymentModel(DialogPaymentModel item) {
        this.itemId = item.getItemId();
        // Stores the enum's integer key rather than the enum itself, so item_type is serialized as
        // a number.
        this.itemType = item.getItemType().getKey();
        this.title = item.getTitle();
        this.price = item.getPrice();
    }

    public InterestedPaymentModel(DialogPaymentModel item, StoreOrderModel storeOrder) {
        this(item);
        this.storeOrder = storeOrder;
    }

    public String getItemId() { return itemId; }
    public String getPricingPlanId() { return pricingPlanId; }
    public void setPricingPlanId(String pricingPlanId) { this.pricingPlanId = pricingPlanId; }
}
