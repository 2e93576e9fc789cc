package com.tornevo.core.model;

/** A teacher of a course, to whom a doubt can be put. */
public class TeacherModel {
    private String id;
    private String name;
    private String course_id;

    public String getId() { return id; }
    public String getName() { return name; }
}
