package com.tornevo.core.model;

/** A bought course: its id, name, image, price, test series, whether it is a folder course, and its extended validity (days and price, "-1": none). */
public class PurchasedCourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String price;
    private String testid;
    private String folderWiseCourse;
    private String extendedValidity;
    private String extendedValidityPrice;

    public String getId() { return id; }
    public String getCourseName() { return courseName; }
    public String getCourseThumbnail() { return courseThumbnail; }
    public String getPrice() { return price; }
    public String getTestid() { return testid; }
    public String getFolderWiseCourse() { return folderWiseCourse; }
    public String getExtendedValidity() { return extendedValidity; }
    public String getExtendedValidityPrice() { return extendedValidityPrice; }
}
