/*
 * Mutable record of one free class: id, title, video link, exam id, live status, thumbnail and
 * notes PDF link, all strings bound to JSON keys. Every field except pdf_link has a setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class FreeClassModel {
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("link") private String link;
    @SerializedName("exam_id") private String examId;
    /**
     * The live status is kept as raw text, so callers compare strings rather than enum values.
     */
    @SerializedName("live_status") private String liveStatus;
    @SerializedName("thumbnail") private String thumbnail;
    /**
     * pdf_link has a getter but no setter, so its value can only come from deserialization and
     * stays null when the key is absent.
     */
    @SerializedName("pdf_link") private String pdf_link;
    public String getPdf_link() { return pdf_link; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getExamId() { return examId; }
    public void setExamId(String examId) { this.examId = examId; }
    public String getLiveStatus() { return liveStatus; }
    public void setLiveStatus(String liveStatus) { this.liveStatus = liveStatus; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
}
