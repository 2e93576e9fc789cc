package com.tornevo.core.model;

/** A subject of a test series: its id and name. */
public class TestSeriesSubjectDataModel {
    private String id;
    private String subject;

    public String getId() { return id; }
    public String getSubject() { return subject; }
}
