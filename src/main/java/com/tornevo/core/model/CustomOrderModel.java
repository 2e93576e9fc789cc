package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The order being paid: the item that the payment sheet shows. */
public class CustomOrderModel {
    @SerializedName("item")
    private DialogPaymentModel item;

    public CustomOrderModel(DialogPaymentModel item) {
        this.item = item;
    }

    public DialogPaymentModel getItem() { return item; }
}
