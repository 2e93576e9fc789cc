/*
 * Read-only view of one study material, all strings, and Serializable so it can be stored or
 * passed whole; price and discountPrice are separate texts that nothing here compares.
 */
package com.tornevo.core.model;

/** The study material sold with a course. */
public class StudyMaterialModel implements java.io.Serializable {
    private String id;
    private String title;
    private String price;
    private String discountPrice;
    private String image;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getDiscountPrice() { return discountPrice; }
    public String getImage() { return image; }
}
