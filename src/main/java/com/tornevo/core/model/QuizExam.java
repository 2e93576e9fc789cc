/*
 * Holds one exam's id and name, read and written through Gson under the keys id and exam; both are
 * Strings and null until set.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class QuizExam {
    @SerializedName("id") private String id;
    @SerializedName("exam") private String exam;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getExam() { return exam; }
    public void setExam(String exam) { this.exam = exam; }
}
