/*
 * Read-only record of a recorded class, built either empty or from just an id, title and file
 * link.
 */
package com.tornevo.core.model;

/** A recorded class (video) of a course. */
public class AllRecordModel {
    private String id;
    private String title;
    private String thumbnail;
    private String fileLink;
    private String ytFlag;
    private String courseId;
    private String quizTitleId;

    /**
     * Leaves every field null.
     */
    public AllRecordModel() {
    }

    // --- ClickActionDispatcher 15: an audio lesson played as a record
    public AllRecordModel(String id, String title, String fileLink) {
        // On this path thumbnail, ytFlag, courseId and quizTitleId stay null, so code reading
        // those getters must allow null.
        this.id = id;
        this.title = title;
        this.fileLink = fileLink;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getThumbnail() { return thumbnail; }
    public String getFileLink() { return fileLink; }
    public String getYtFlag() { return ytFlag; }
    public String getCourseId() { return courseId; }
    public String getQuizTitleId() { return quizTitleId; }
}
