package com.tornevo.core.model;

/** A course (exam) category. */
public class CourseCategoryItem {
    private String id;
    private String examCategory;

    public String getId() { return id; }
    public String getExamCategory() { return examCategory; }
}
