/*
 * Keeps a snapshot of an item's title, id, image, prices and PurchaseType, built either field by
 * field or copied from a DialogPaymentModel; it has getters only, so nothing in this class changes
 * it after construction.
 */
package com.tornevo.core.model;

/** The item a user last looked at without buying, kept to offer it again (AppUtils). */
public class PurchaseNotificationModel {
    private String title;
    private String id;
    private String image;
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String priceKicker;
    private PurchaseType type;

    public PurchaseNotificationModel(String title, String id, String image, String price, String priceWithoutGst,
                                     String mrp, String priceKicker, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.type = type;
    }

    /**
     * Reads each value from the dialog item once, mapping getItemId to id and getItemType to type;
     * a null item throws NullPointerException. The seven String arguments must stay in the main
     * constructor's order, since a swap still compiles.
     */
    public PurchaseNotificationModel(DialogPaymentModel item) {
        this(item.getTitle(), item.getItemId(), item.getImage(), item.getPrice(), item.getPriceWithoutGst(), item.getMrp(), item.getPriceKicker(), item.getItemType());
    }

    public String getTitle() { return title; }
    public String getId() { return id; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getMrp() { return mrp; }
    public String getPriceKicker() { return priceKicker; }
    public PurchaseType getType() { return type; }
}
