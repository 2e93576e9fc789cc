package com.tornevo.core.model;

/** A concept of a paid course topic: its id and title. */
public class AllConceptModel {
    private String conceptid;
    private String title;

    public String getConceptid() { return conceptid; }
    public String getTitle() { return title; }
}
