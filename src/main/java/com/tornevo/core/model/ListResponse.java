/*
 * Generic list envelope with status, message, one page of T items and a total. Gson needs T
 * supplied through a TypeToken when parsing, since erasure leaves no element type otherwise.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's reply carrying a list: {status, message, data, total}. */
public class ListResponse<T> {
    @SerializedName("status") private int status;
    @SerializedName("message") private String message;
    @SerializedName("data") private List<T> data;
    @SerializedName("total") private int total;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public List<T> getData() { return data; }
    public int getTotal() { return total; }
}
