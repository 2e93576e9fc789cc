package com.tornevo.core.model;

/** What the payment sheet shows of the item: kicker (discount %), price without GST and image. */
public class PaymentDetailsModel {
    private String kicker;
    private String priceWithoutGst;
    private String image;

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String image) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.image = image;
    }

    public String getKicker() { return kicker; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getImage() { return image; }
}
