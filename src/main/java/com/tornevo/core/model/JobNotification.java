package com.tornevo.core.model;

/** A job alert: a vacancy, result or admit-card notice with its link. */
public class JobNotification {
    private String id;
    private String title;
    private String link;
    private String date;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getLink() { return link; }
    public String getDate() { return date; }
}
