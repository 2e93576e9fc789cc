/*
 * Describes a course at an offline centre, with its price as text, a numeric paid flag, and
 * optional links to a test series and to a book, either by id or as a nested BookModel.
 */
package com.tornevo.core.model;

/** A course taught at an offline centre; a free one may come with a book. */
public class OfflineCenterCourseModel {
    private String id;
    private String course_name;
    private String description;
    private String price;
    private int is_paid;
    private String test_series_id;
    private String book_id;
    private BookModel book;
    private String center_name;

    public String getId() { return id; }
    public String getCourseName() { return course_name; }
    public String getDescription() { return description; }
    public String getPrice() { return price; }
    public int getIsPaid() { return is_paid; }
    public String getTestSeriesId() { return test_series_id; }
    public String getBookId() { return book_id; }
    public BookModel getBook() { return book; }
    public String getCenterName() { return center_name; }

    @Override
    public String toString() {
        // Prints only id, course_name and is_paid; the description, price, the two ids and the
        // nested book are left out.
        return "OfflineCenterCourseModel{id=" + id + ", course_name=" + course_name + ", is_paid=" + is_paid + "}";
    }
}
