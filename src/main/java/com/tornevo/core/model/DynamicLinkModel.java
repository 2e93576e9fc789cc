package com.tornevo.core.model;

/** A shareable link to an item: its id, title, type and image. */
public class DynamicLinkModel {
    private final String id;
    private final String title;
    private final AppLinkType type;
    private final String image;

    public DynamicLinkModel(String id, String title, AppLinkType type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public AppLinkType getType() { return type; }
    public String getImage() { return image; }
}
