package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The server's reply to a coupon check: the coupon, or a message saying why it is refused. */
public class DiscountResponseModel extends CustomResponse {
    @SerializedName("data")
    private DiscountModel data;

    public DiscountModel getData() { return data; }
}
