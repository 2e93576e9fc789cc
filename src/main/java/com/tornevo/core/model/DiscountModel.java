/*
 * Holds an accepted coupon's id, code, discount type, discount amount and message, all as strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** An accepted coupon: its code, the discount it gives and its message. */
public class DiscountModel {
    @SerializedName("id")
    private String id;
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("discount_type")
    private String discountType;
    @SerializedName("discount")
    private String discount;
    @SerializedName("coupon_message")
    private String couponMessage;

    /**
     * Leaves every field null. Gson can use it and then fill the fields by key.
     */
    public DiscountModel() {
    }

    /**
     * Copies all five field references. Strings are immutable, so the copy never changes with its
     * source. A null argument throws NullPointerException.
     */
    public DiscountModel(DiscountModel other) {
        this.id = other.id;
        this.couponCode = other.couponCode;
        this.discountType = other.discountType;
        this.discount = other.discount;
        this.couponMessage = other.couponMessage;
    }

    public String getId() { return id; }
    public String getCouponCode() { return couponCode; }
    public String getDiscountType() { return discountType; }
    public String getDiscount() { return discount; }
    public String getCouponMessage() { return couponMessage; }
}
