package com.tornevo.core.model;

/** An app category the user can pick; its id names the FCM topic. */
public class AppCategoryDataModel {
    private String id;
    private String title;
    private String image;
    private String name;
    private String description;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getName() { return name; }
    public String getDescription() { return description; }
}
