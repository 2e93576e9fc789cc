/*
 * Reads one teacher's paid course from JSON, with each @SerializedName pinning a field to its
 * server key and getters only, so values are fixed after parsing. The counts and the price arrive
 * as strings, so any arithmetic must first parse them and cope with null or non-numeric text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A teacher's paid course: its demo video, counts of videos, PDFs and tests, price and features. */
public class TeacherPaidCourseModel {
    @SerializedName("id")
    private String id;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("course_description")
    private String courseDescription;
    @SerializedName("course_demo_video")
    private String courseDemoVideo;
    @SerializedName("course_thumbnail")
    private String courseThumbnail;
    @SerializedName("price")
    private String price;
    /**
     * is_paid is text, not a boolean, and whoever reads it compares strings.
     */
    @SerializedName("is_paid")
    private String isPaid;
    /**
     * Links this course to a test series by id; it is null when the reply has no such key.
     */
    @SerializedName("test_series_id")
    private String testSeriesId;
    /**
     * The video, PDF and test counts are strings, and a missing key gives null, not zero.
     */
    @SerializedName("video_count")
    private String videoCount;
    @SerializedName("pdf_count")
    private String pdfCount;
    @SerializedName("test_count")
    private String testCount;
    /**
     * Up to five feature lines are separate fields rather than a list, and any the reply leaves
     * out read null.
     */
    @SerializedName("course_feature_1")
    private String courseFeature1;
    @SerializedName("course_feature_2")
    private String courseFeature2;
    @SerializedName("course_feature_3")
    private String courseFeature3;
    @SerializedName("course_feature_4")
    private String courseFeature4;
    @SerializedName("course_feature_5")
    private String courseFeature5;

    public String getId() { return id; }
    public String getCourseName() { return courseName; }
    public String getCourseDescription() { return courseDescription; }
    public String getCourseDemoVideo() { return courseDemoVideo; }
    public String getCourseThumbnail() { return courseThumbnail; }
    public String getPrice() { return price; }
    public String getIsPaid() { return isPaid; }
    public String getTestSeriesId() { return testSeriesId; }
    public String getVideoCount() { return videoCount; }
    public String getPdfCount() { return pdfCount; }
    public String getTestCount() { return testCount; }
    public String getCourseFeature1() { return courseFeature1; }
    public String getCourseFeature2() { return courseFeature2; }
    public String getCourseFeature3() { return courseFeature3; }
    public String getCourseFeature4() { return courseFeature4; }
    public String getCourseFeature5() { return courseFeature5; }
}
