/*
 * Request body for a coupon check: the code, user id, item type and item id, sent by Gson under
 * snake_case keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A coupon check: the code, and the kind and id of the item it is for. */
public class DiscountRequestModel {
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("item_id")
    private String itemId;

    /**
     * Stores the four arguments as given. itemType is a String here, not the PurchaseType enum
     * used by DialogPaymentModel, so it must be turned into text before it is passed.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() { return couponCode; }
    public String getUserId() { return userId; }
    public String getItemType() { return itemType; }
    public String getItemId() { return itemId; }
}
