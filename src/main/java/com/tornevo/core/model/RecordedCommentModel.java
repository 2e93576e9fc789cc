package com.tornevo.core.model;

import java.util.ArrayList;

/** A comment on a recorded class as stored in the realtime database; postedAt is a time or the server-time placeholder. */
public class RecordedCommentModel {
    private String userId;
    private String userName;
    private String comment;
    private Object postedAt;
    private ArrayList replies;
    public RecordedCommentModel() { }
    public RecordedCommentModel(String userId, String userName, String comment, Object postedAt, ArrayList replies) { this.userId = userId; this.userName = userName; this.comment = comment; this.postedAt = postedAt; this.replies = replies; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getComment() { return comment; }
    public Object getPostedAt() { return postedAt; }
    public void setPostedAt(Object postedAt) { this.postedAt = postedAt; }
    public ArrayList getReplies() { return replies; }
}
