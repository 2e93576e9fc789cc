/*
 * Holds one special class as plain strings with getters only, so an instance cannot be changed
 * once it is filled. Implementing java.io.Serializable lets it be written whole by Java
 * serialization, which works because every field is a String.
 */
package com.tornevo.core.model;

/** A special (live) class a slide opens: its stream, schedule, course, and the player's switches. */
public class SpecialClassModel implements java.io.Serializable {
    private String fileLink;
    /**
     * Yes/no switches such as this one, liveRewindEnable and ytFlag are text, not booleans, so
     * callers compare strings, and an absent value stays null.
     */
    private String isPremiere;
    private String recordingSchedule;
    private String title;
    private String thumbnail;
    private String courseId;
    private String videoId;
    private String liveRewindEnable;
    private String ytFlag;
    private String liveQuizId;
    private String specialCourse;

    public String getFileLink() { return fileLink; }
    public String getIsPremiere() { return isPremiere; }
    public String getRecordingSchedule() { return recordingSchedule; }
    public String getTitle() { return title; }
    public String getThumbnail() { return thumbnail; }
    public String getCourseId() { return courseId; }
    public String getVideoId() { return videoId; }
    public String getLiveRewindEnable() { return liveRewindEnable; }
    public String getYtFlag() { return ytFlag; }
    public String getLiveQuizId() { return liveQuizId; }
    public String getSpecialCourse() { return specialCourse; }
}
