package com.tornevo.core.model;

/** An exam that a doubt can be filed under. */
public class DoubtExamDataModel {
    private String id;
    private String exam_name;

    public String getId() { return id; }
    public String getExamName() { return exam_name; }
}
