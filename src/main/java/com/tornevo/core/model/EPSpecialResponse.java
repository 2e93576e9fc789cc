/*
 * Reply envelope for a list of ExamSpecialModel items with status, message and a total. Every
 * field has both a getter and a setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EPSpecialResponse {
    @SerializedName("status") private int status;
    @SerializedName("message") private String message;
    /**
     * total is a String here, while ListResponse and CourseResponseModel use int, so it must be
     * parsed before any arithmetic.
     */
    @SerializedName("total") private String total;
    @SerializedName("data") private List<ExamSpecialModel> data;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public List<ExamSpecialModel> getData() { return data; }
    public void setData(List<ExamSpecialModel> data) { this.data = data; }
}
