/*
 * Carries the status code and message that CourseResponseModel, DiscountResponseModel and
 * GoogleDriveCourseModel's response inherit alongside their own data.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The server's plain reply: status and message. */
public class CustomResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
