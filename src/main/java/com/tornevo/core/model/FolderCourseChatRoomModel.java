package com.tornevo.core.model;

/** A chat room of a folder course: its id and name. */
public class FolderCourseChatRoomModel {
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
