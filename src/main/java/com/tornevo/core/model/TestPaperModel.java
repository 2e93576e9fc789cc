package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The user's attempt of a test (test title). */
public class TestPaperModel {
    @SerializedName("id") private String id;
    @SerializedName("test_id") private String testId;
    @SerializedName("user_id") private String userId;
    @SerializedName("completed") private boolean completed;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTestId() { return testId; }
    public void setTestId(String testId) { this.testId = testId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public boolean isCompleted() { return completed; }
    public void setCompleted(boolean completed) { this.completed = completed; }
}
