/*
 * Holds one quiz test series' display and price fields, all Strings read and written through Gson
 * under the keys in @SerializedName, each with a getter and a setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A quiz test series: title, prices, features, logo and whether the user bought it. */
public class QuizTestSeriesDataModel {
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("price") private String price;
    /**
     * Prices arrive side by side as text in price, offer_price and price_without_gst; nothing here
     * relates them, so a discount must be worked out by parsing, e.g. price "500" and offerPrice
     * "400" give 500 − 400 = 100 off.
     */
    @SerializedName("offer_price") private String offerPrice;
    @SerializedName("price_without_gst") private String priceWithoutGst;
    @SerializedName("price_kicker") private String priceKicker;
    /**
     * Exactly three feature lines, each its own field and key; a missing key leaves its field
     * null.
     */
    @SerializedName("feature_1") private String feature1;
    @SerializedName("feature_2") private String feature2;
    @SerializedName("feature_3") private String feature3;
    @SerializedName("logo") private String logo;
    /**
     * is_paid is text, not a boolean, so compare its string value rather than treat it as a flag.
     */
    @SerializedName("is_paid") private String isPaid;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getOfferPrice() { return offerPrice; }
    public void setOfferPrice(String offerPrice) { this.offerPrice = offerPrice; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public void setPriceWithoutGst(String priceWithoutGst) { this.priceWithoutGst = priceWithoutGst; }
    public String getPriceKicker() { return priceKicker; }
    public void setPriceKicker(String priceKicker) { this.priceKicker = priceKicker; }
    public String getFeature1() { return feature1; }
    public void setFeature1(String feature1) { this.feature1 = feature1; }
    public String getFeature2() { return feature2; }
    public void setFeature2(String feature2) { this.feature2 = feature2; }
    public String getFeature3() { return feature3; }
    public void setFeature3(String feature3) { this.feature3 = feature3; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getIsPaid() { return isPaid; }
    public void setIsPaid(String isPaid) { this.isPaid = isPaid; }
}
