package com.tornevo.core.model;

/** A recorded YouTube class (or its PDF): title, file link, whether it may be saved and whether chat is on. */
public class AllRecordYoutubeClassModel {
    private String id;
    private String title;
    private String file_link;
    private String save_flag;
    private String chat_status;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getFile_link() { return file_link; }
    public String getSave_flag() { return save_flag; }
    public String getChatStatus() { return chat_status; }
}
