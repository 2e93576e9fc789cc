/*
 * Holds an add-on's id, title, list price and discounted price, filled by Gson through the
 * @SerializedName keys; the prices stay unparsed strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** An add-on offered with a course (a book, notes, another course). */
public class CourseUpSellModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;
    /**
     * The JSON key discount_price differs from the field name, so this annotation is what binds
     * it.
     */
    @SerializedName("discount_price")
    private String discountPrice;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getDiscountPrice() { return discountPrice; }
}
