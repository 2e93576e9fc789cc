/*
 * Maps one study item to and from JSON. Each @SerializedName binds a field to its server key, so a
 * Java field can be renamed freely while the key, such as pdf_link, must stay.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every field has a getter and a setter, so an item can be built in code as well as parsed, and
 * unset fields read null.
 */
public class StudyModel {
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("pdf_link") private String pdfLink;
    /**
     * save_flag arrives as text, not a boolean, so callers compare its string value.
     */
    @SerializedName("save_flag") private String saveFlag;
    @SerializedName("type") private String type;
    @SerializedName("thumbnail") private String thumbnail;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPdfLink() { return pdfLink; }
    public void setPdfLink(String pdfLink) { this.pdfLink = pdfLink; }
    public String getSaveFlag() { return saveFlag; }
    public void setSaveFlag(String saveFlag) { this.saveFlag = saveFlag; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
}
