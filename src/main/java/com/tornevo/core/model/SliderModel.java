package com.tornevo.core.model;

/** A slide of the home/store slider: its image and what a tap opens (typeflag with item id, url or tile type). */
public class SliderModel {
    private String id;
    private String title;
    private String image;
    private String typeflag;
    private String itemid;
    private String url;
    private String tileType;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getTypeflag() { return typeflag; }
    public String getItemid() { return itemid; }
    public String getUrl() { return url; }
    public String getTileType() { return tileType; }

    // --- MultiActionClickListener 10: the special class a slide of type 6 opens
    private SpecialClassModel specialClass;

    public SpecialClassModel getSpecialClass() { return specialClass; }
}
