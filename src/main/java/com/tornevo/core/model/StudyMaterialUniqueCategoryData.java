package com.tornevo.core.model;

/** A study material category: its id and name. */
public class StudyMaterialUniqueCategoryData {
    private String id;
    private String category;

    public String getId() { return id; }
    public String getCategory() { return category; }
}
