package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A user's attempt of a test as the server keeps it. */
public class TestAttemptModel {
    @SerializedName("answer")
    private String answerUrl;
    @SerializedName("completed")
    private String completed;

    public String getAnswerUrl() {
        return answerUrl;
    }

    public String isCompleted() {
        return completed;
    }
}
