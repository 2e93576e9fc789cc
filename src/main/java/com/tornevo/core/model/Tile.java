/*
 * Read-only string holder: it has getters but no setters or constructor, so its values arrive
 * through reflection-based parsing, and a key missing from the parsed data leaves that getter
 * returning null.
 */
package com.tornevo.core.model;

/** A home tile from the tiles config. */
public class Tile {
    private String id;
    private String title;
    private String type;
    private String link;
    private String image;
    private String examId;
    private String folderId;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public String getLink() { return link; }
    public String getImage() { return image; }
    public String getExamId() { return examId; }
    public String getFolderId() { return folderId; }
}
