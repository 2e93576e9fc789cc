/*
 * Read-only coupon offer filled by Gson: its id, coupon code, title and the id of the course it
 * belongs to. Nothing here filters by course, so matching courseId is left to callers.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A coupon offered on a course's detail screen. */
public class FeaturedDiscountDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("title")
    private String title;
    @SerializedName("course_id")
    private String courseId;

    public String getId() { return id; }
    public String getCouponCode() { return couponCode; }
    public String getTitle() { return title; }
    public String getCourseId() { return courseId; }
}
