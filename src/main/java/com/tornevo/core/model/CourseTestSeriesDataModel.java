package com.tornevo.core.model;

/** A test series of a course: id, title and logo. */
public class CourseTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getLogo() { return logo; }
}
