/*
 * Mutable record of one exam-special item: id, title, link, thumbnail and date, all strings bound
 * to same-named JSON keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class ExamSpecialModel {
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("link") private String link;
    @SerializedName("thumbnail") private String thumbnail;
    /**
     * The date stays an unparsed string. It must be parsed before ordering, because text order
     * matches date order only for fixed-width, year-first formats.
     */
    @SerializedName("date") private String date;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
