package com.tornevo.core.model;

/** A pop-up the app shows on its home: a title, an image and an optional link. */
public class PopUpModel {
    private String id;
    private String title;
    private String imageLink;
    private String link;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getImageLink() { return imageLink; }
    public String getLink() { return link; }

    // --- ClickActionDispatcher 7: what a tap on the pop-up opens (type flag, the item or tile it names)
    private String typeFlag;
    private String itemId;
    private String tileType;

    public String getTypeFlag() { return typeFlag; }
    public String getItemId() { return itemId; }
    public String getTileType() { return tileType; }
}
