package com.tornevo.core.model;

/** A subject of a bought course: its id and name. */
public class MyCourseStudyModel {
    private String subjectid;
    private String subjectName;

    public String getSubjectid() { return subjectid; }
    public String getSubjectName() { return subjectName; }
}
