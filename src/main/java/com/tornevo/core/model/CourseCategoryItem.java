package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** An exam category that courses are grouped by. */
public class CourseCategoryItem {
    @SerializedName("id")
    private String id;
    @SerializedName("exam_category")
    private String examCategory;

    public CourseCategoryItem() {
    }

    // AppCategoryAdapter: a home's category chip as the exam category it names
    public CourseCategoryItem(String id, String examCategory) {
        this.id = id;
        this.examCategory = examCategory;
    }

    public String getId() { return id; }
    public String getExamCategory() { return examCategory; }
}
