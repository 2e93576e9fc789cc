package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's reply to a course list request: one page of courses. */
public class CourseResponseModel extends CustomResponse {
    @SerializedName("data")
    private List<CourseModel> data;
    @SerializedName("total")
    private int total;

    public List<CourseModel> getData() { return data; }
    public int getTotal() { return total; }
}
