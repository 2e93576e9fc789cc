/*
 * Read-only feed post with an id, title and image. No constructor or setter writes them, so they
 * stay null unless deserialized.
 */
package com.tornevo.core.model;

/** A post of the feed. */
public class FeedDataModel {
    private String id;
    private String title;
    private String image;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
}
