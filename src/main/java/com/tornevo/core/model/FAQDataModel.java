/*
 * Read-only question-and-answer record filled by Gson through the id, question and answer keys.
 * Nothing here sets the fields, so missing keys leave them null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A question and answer about a course. */
public class FAQDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getId() { return id; }
    public String getQuestion() { return question; }
    public String getAnswer() { return answer; }
}
