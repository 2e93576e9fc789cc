package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The server's reply with one teacher's paid course. */
public class TeacherPaidCourseResponseModel extends CustomResponse {
    @SerializedName("data")
    private TeacherPaidCourseModel data;

    public TeacherPaidCourseModel getData() { return data; }
}
