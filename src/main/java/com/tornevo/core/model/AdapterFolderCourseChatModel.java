package com.tornevo.core.model;

/** One message of a folder course's chat (a video, audio or PDF attachment opens on a tap). */
public class AdapterFolderCourseChatModel {
    private String type;
    private String url;
    private String userComment;
    public String getType() { return type; }
    public String getUrl() { return url; }
    public String getUserComment() { return userComment; }
}
