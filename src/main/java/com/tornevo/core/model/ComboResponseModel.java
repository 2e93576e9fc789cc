package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's reply to the combo list request. */
public class ComboResponseModel extends CustomResponse {
    @SerializedName("data")
    private List<ComboModel> data;

    public List<ComboModel> getData() { return data; }
}
