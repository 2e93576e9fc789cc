package com.tornevo.core.model;

/** A student's testimonial shown on the home screens. */
public class TestimonialsDataModel {
    private String id;
    private String name;
    private String image;
    private String message;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public String getMessage() { return message; }
}
