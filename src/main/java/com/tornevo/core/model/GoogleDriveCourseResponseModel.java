package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's reply to a Google Drive course list request. */
public class GoogleDriveCourseResponseModel extends CustomResponse {
    @SerializedName("data")
    private List<GoogleDriveCourseModel> data;

    public List<GoogleDriveCourseModel> getData() { return data; }
}
