package com.tornevo.core.model;

/** A reply to a doubt: who wrote it, when, the text and an optional image or audio. */
public class DoubtCommentDataModel {
    private String id;
    private String doubt_id;
    private String user_id;
    private String user_name;
    private String comment;
    private String image;
    private String audio;
    private String datetime;

    public String getId() { return id; }
    public String getDoubtId() { return doubt_id; }
    public String getUserId() { return user_id; }
    public String getUserName() { return user_name; }
    public String getComment() { return comment; }
    public String getImage() { return image; }
    public String getAudio() { return audio; }
    public String getDatetime() { return datetime; }
}
