package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** An exam category that courses are grouped by. */
public class CourseCategoryItem {
    @SerializedName("id")
    private String id;
    @SerializedName("exam_category")
    private String examCategory;

    public String getId() { return id; }
    public String getExamCategory() { return examCategory; }
}
