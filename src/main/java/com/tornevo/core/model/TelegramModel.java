/*
 * Binds one Telegram link entry to the JSON keys id, title, link and course_id. Getters and
 * setters let it be built or edited in code as well as parsed, and courseId ties the link to one
 * course.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TelegramModel {
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("link") private String link;
    @SerializedName("course_id") private String courseId;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
}
