package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The user's answer to one quiz question: its id and the option picked ("0" = not attempted). */
public class QuizQuestionResponseModel {
    @SerializedName("qid") private String qid;
    @SerializedName("option") private String option;

    public String getQid() { return qid; }
    public void setQid(String qid) { this.qid = qid; }
    public String getOption() { return option; }
    public void setOption(String option) { this.option = option; }
}
