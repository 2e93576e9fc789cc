/*
 * Carries one purchasable item through the purchase flow: its identity, display data, prices as
 * strings and the buyer's choices. The constructor sets every field once; afterwards only the
 * three price fields can change through setters. CustomOrderModel wraps it as the order item, and
 * InterestedPaymentModel copies its id, type key, title and price.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** What the purchase flow sells: one course, test series, store item or folder course, with its prices. */
public class DialogPaymentModel {
    @SerializedName("item_id")
    private String itemId;
    /**
     * InterestedPaymentModel calls getKey() on this, so a null type makes that constructor throw
     * NullPointerException.
     */
    @SerializedName("item_type")
    private PurchaseType itemType;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private String price;
    @SerializedName("price_without_gst")
    private String priceWithoutGst;
    @SerializedName("mrp")
    private String mrp;
    @SerializedName("price_kicker")
    private String priceKicker;
    /**
     * studyMaterialSelected through endDate have no getters here, so they leave this object only
     * when it is serialized under these keys.
     */
    @SerializedName("study_material_selected")
    private int studyMaterialSelected;
    @SerializedName("book_selected")
    private int bookSelected;
    @SerializedName("test_series_id")
    private String testSeriesId;
    // the chosen up-sells: id to price
    @SerializedName("upsells")
    private Map<String, String> upSells;
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("extra")
    private String extra;
    @SerializedName("extended")
    private boolean extended;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("pricing_plan_id")
    private String pricingPlanId;

    /**
     * Assigns each argument straight to its field with no checks or copies. Nulls pass through,
     * and the upSells map stays shared with the caller. Many adjacent parameters are Strings, so
     * arguments given in the wrong order still compile.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String image, String price, String priceWithoutGst, String mrp, String priceKicker, int studyMaterialSelected, int bookSelected, String testSeriesId, Map<String, String> upSells, String couponCode, String extra, boolean extended, String startDate, String endDate, String pricingPlanId) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.testSeriesId = testSeriesId;
        this.upSells = upSells;
        this.couponCode = couponCode;
        this.extra = extra;
        this.extended = extended;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pricingPlanId = pricingPlanId;
    }

    public String getItemId() { return itemId; }
    public PurchaseType getItemType() { return itemType; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    /**
     * Price, priceWithoutGst and mrp can be replaced after construction. Nothing here recomputes
     * one from another, so callers must keep the three consistent.
     */
    public void setPrice(String price) { this.price = price; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public void setPriceWithoutGst(String priceWithoutGst) { this.priceWithoutGst = priceWithoutGst; }
    public String getMrp() { return mrp; }
    public void setMrp(String mrp) { this.mrp = mrp; }
    public String getPriceKicker() { return priceKicker; }
    public String getPricingPlanId() { return pricingPlanId; }
}
