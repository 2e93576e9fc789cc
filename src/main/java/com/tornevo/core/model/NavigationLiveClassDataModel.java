package com.tornevo.core.model;

/** A featured (navigation live-class) video: its YouTube id or link and its title. */
public class NavigationLiveClassDataModel {
    private String id;
    private String title;
    private String videoId;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getVideoId() { return videoId; }

    @Override
    public String toString() { return "NavigationLiveClassDataModel{id=" + id + ", title=" + title + ", videoId=" + videoId + "}"; }
}
