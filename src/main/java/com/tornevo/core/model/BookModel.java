/*
 * Read-only book record. It must be Serializable because the Serializable CourseModel holds a
 * BookModel field, and writing that course would fail otherwise.
 */
package com.tornevo.core.model;

/** The physical book sold with a course. */
public class BookModel implements java.io.Serializable {
    private String id;
    private String title;
    private String price;
    private String image;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getImage() { return image; }
}
