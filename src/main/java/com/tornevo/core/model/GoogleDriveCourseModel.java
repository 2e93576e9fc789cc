/*
 * Read-only folder-course record filled by Gson: its id, name, category, sub-category, price and
 * paid marker, all strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A course whose content is kept in folders (Google Drive style), grouped by category and sub-category. */
public class GoogleDriveCourseModel {
    @SerializedName("id")
    private String id;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("category")
    private String category;
    @SerializedName("sub_category")
    private String subCategory;
    @SerializedName("price")
    private String price;
    /**
     * isPaid arrives as a String, not a boolean, so callers compare its text. price is likewise
     * left unparsed.
     */
    @SerializedName("is_paid")
    private String isPaid;

    public String getId() { return id; }
    public String getCourseName() { return courseName; }
    public String getCategory() { return category; }
    public String getSubCategory() { return subCategory; }
    public String getPrice() { return price; }
    public String getIsPaid() { return isPaid; }
}
