package com.tornevo.core.model;

/** A teacher of a course, to whom a doubt can be put, and whose paid course the teachers' list opens. */
public class TeacherModel {
    private String id;
    private String name;
    private String course_id;
    private String teacher_course_id;

    public String getId() { return id; }
    public String getName() { return name; }
    /** The teacher's own paid course (TeachersActivity opens it). */
    public String getTeacherCourseId() { return teacher_course_id; }
}
