/*
 * Holds a doubt as read-only data. No constructor or setter writes the fields, so they hold only
 * what deserialization supplies. Implementing Serializable lets Java serialization carry the whole
 * record, and every field is a String.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A doubt asked in a course: who asked, when, the text and an optional image or audio. */
public class DoubtListDataModel implements Serializable {
    private String id;
    private String exam_id;
    private String user_id;
    private String user_name;
    private String course_id;
    /**
     * teacher_id and is_public have no getter, so nothing in this class exposes them.
     */
    private String teacher_id;
    private String teacher_name;
    private String datetime;
    private String doubt;
    private String image;
    private String audio;
    private String is_public;
    /**
     * The comment count arrives as text and must be parsed before it is used as a number.
     */
    private String total_comments;

    public String getId() { return id; }
    public String getExamId() { return exam_id; }
    public String getUserId() { return user_id; }
    public String getUserName() { return user_name; }
    public String getCourseId() { return course_id; }
    public String getTeacherName() { return teacher_name; }
    public String getDatetime() { return datetime; }
    public String getDoubt() { return doubt; }
    public String getImage() { return image; }
    public String getAudio() { return audio; }
    public String getTotalComments() { return total_comments; }
}
