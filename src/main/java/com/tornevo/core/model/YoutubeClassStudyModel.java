/*
 * Study link of a YouTube class, read by Gson from snake_case keys such as exam_id into camel-case
 * fields.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class YoutubeClassStudyModel {
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("link") private String link;
    @SerializedName("exam_id") private String examId;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getExamId() { return examId; }
    public void setExamId(String examId) { this.examId = examId; }

    // --- ClickActionDispatcher 28: the subject the class belongs to
    private String subjectid;

    /**
     * This field has no SerializedName, so Gson reads it from a key spelled subjectid; with no
     * setter, only parsing fills it.
     */
    public String getSubjectid() { return subjectid; }
}
