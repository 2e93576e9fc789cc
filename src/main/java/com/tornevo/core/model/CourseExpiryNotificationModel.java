package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A notice that a bought course is about to expire. */
public class CourseExpiryNotificationModel {
    @SerializedName("course")
    private CourseModel courseModel;

    public CourseExpiryNotificationModel(CourseModel courseModel) {
        this.courseModel = courseModel;
    }

    public CourseModel getCourseModel() { return courseModel; }
}
