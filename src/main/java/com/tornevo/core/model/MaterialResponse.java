/*
 * Carries a status, a message and a list of StudyModel read from JSON; Gson matches each field to
 * the key in its @SerializedName.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MaterialResponse {
    @SerializedName("status") private int status;
    @SerializedName("message") private String message;
    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data") private List<StudyModel> data;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<StudyModel> getData() { return data; }
    public void setData(List<StudyModel> data) { this.data = data; }
}
