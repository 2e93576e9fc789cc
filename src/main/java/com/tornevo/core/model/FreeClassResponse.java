/*
 * Reply envelope for free classes. Without @SerializedName, Gson's default mapping uses the field
 * names status, message and data as keys, and data stays null when its key is missing.
 */
package com.tornevo.core.model;

import java.util.List;

public class FreeClassResponse {
    private int status;
    private String message;
    private List<FreeClassModel> data;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<FreeClassModel> getData() { return data; }
    public void setData(List<FreeClassModel> data) { this.data = data; }
}
