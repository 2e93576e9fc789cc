package com.tornevo.core.model;

/** A topic of a paid course subject: its id and title. */
public class AllTopicModel {
    private String topicid;
    private String title;

    public String getTopicid() { return topicid; }
    public String getTitle() { return title; }
}
