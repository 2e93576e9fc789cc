package com.tornevo.core.model;

/** A market news item: title, the article's link, its image and date. */
public class TrendingNew {
    private String title;
    private String link;
    private String image;
    private String date;

    public String getTitle() { return title; }
    public String getLink() { return link; }
    public String getImage() { return image; }
    public String getDate() { return date; }
}
