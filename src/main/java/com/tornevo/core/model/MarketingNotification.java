/*
 * Offer card record. The constructor sets all ten fields and only getters follow, so a new
 * shownCount or dismissed state requires building a new instance.
 */
package com.tornevo.core.model;

/** An offer card for an item the user did not buy, shown on the home screens until expiryOn (epoch ms). */
public class MarketingNotification {
    private String title;
    private String itemId;
    private String image;
    private String price;
    private String mrp;
    /**
     * expiryOn is a boxed Long and may be null. Unboxing it into a long comparison would throw, so
     * check for null first. For example, with expiryOn = 5000 the offer counts as expired once the
     * current epoch milliseconds exceed 5000.
     */
    private Long expiryOn;
    private PurchaseType type;
    private long id;
    private int shownCount;
    private boolean dismissed;

    /**
     * Assigns all arguments without validation. The price and mrp strings are stored as given, and
     * shownCount may be any int, including negative.
     */
    public MarketingNotification(String title, String itemId, String image, String price, String mrp, Long expiryOn,
                                 PurchaseType type, long id, int shownCount, boolean dismissed) {
        this.title = title;
        this.itemId = itemId;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.expiryOn = expiryOn;
        this.type = type;
        this.id = id;
        this.shownCount = shownCount;
        this.dismissed = dismissed;
    }

    public String getTitle() { return title; }
    public String getItemId() { return itemId; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
    public Long getExpiryOn() { return expiryOn; }
    public PurchaseType getType() { return type; }
    public long getId() { return id; }
    public int getShownCount() { return shownCount; }
    public boolean isDismissed() { return dismissed; }
}
