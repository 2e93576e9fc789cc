/*
 * Immutable request body for a new doubt: nine final string fields, set once by the constructor
 * and then only read by the getters.
 */
package com.tornevo.core.model;

/** A new doubt as the ask form sends it. */
public class AddDoubtModel {
    /**
     * The snake_case field names follow AddDoubtCommentModel. Renaming one would change the key
     * that a name-based serializer emits.
     */
    private final String doubt;
    private final String exam_id;
    private final String user_id;
    private final String user_name;
    private final String course_id;
    private final String teacher_id;
    private final String image;
    private final String teacher_name;
    private final String audio;

    /**
     * All nine parameters are strings, so swapped arguments still compile. Note that image sits
     * between teacherId and teacherName, and audio comes last. Nothing here checks for null or
     * empty.
     */
    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId, String teacherId,
                         String image, String teacherName, String audio) {
        this.doubt = doubt;
        this.exam_id = examId;
        this.user_id = userId;
        this.user_name = userName;
        this.course_id = courseId;
        this.teacher_id = teacherId;
        this.image = image;
        this.teacher_name = teacherName;
        this.audio = audio;
    }

    public String getDoubt() { return doubt; }
    public String getExamId() { return exam_id; }
    public String getUserId() { return user_id; }
    public String getUserName() { return user_name; }
    public String getCourseId() { return course_id; }
    public String getTeacherId() { return teacher_id; }
    public String getImage() { return image; }
    public String getTeacherName() { return teacher_name; }
    public String getAudio() { return audio; }
}
