package com.tornevo.core.model;

/** A question matched by a search: its id and text. */
public class MatchedQuestion {
    private String id;
    private String question;

    public String getId() { return id; }
    public String getQuestion() { return question; }
}
