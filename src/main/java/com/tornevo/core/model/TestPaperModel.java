/*
 * Holds one user's attempt at a test, bound to JSON keys, with a setter for every field so the
 * test screen can fill it. completed is a primitive, so it reads false when the key is missing,
 * and right, wrong and unattempted likewise read 0, while score and answers stay null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The user's attempt of a test (test title). */
public class TestPaperModel {
    @SerializedName("id") private String id;
    @SerializedName("test_id") private String testId;
    @SerializedName("user_id") private String userId;
    @SerializedName("completed") private boolean completed;
    // the test screen: the answers (question id → option number) and the result of a submitted attempt
    @SerializedName("answers") private java.util.Map<String, String> answers;
    /**
     * The score is text while the counts are ints, and nothing here keeps the score consistent
     * with right and wrong.
     */
    @SerializedName("score") private String score;
    @SerializedName("right") private int right;
    @SerializedName("wrong") private int wrong;
    @SerializedName("unattempted") private int unattempted;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTestId() { return testId; }
    public void setTestId(String testId) { this.testId = testId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public boolean isCompleted() { return completed; }
    public void setCompleted(boolean completed) { this.completed = completed; }
    /**
     * Returns the stored map itself, so changes made through it show in this attempt; it is null
     * until it is set or parsed.
     */
    public java.util.Map<String, String> getAnswers() { return answers; }
    public void setAnswers(java.util.Map<String, String> answers) { this.answers = answers; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public int getRight() { return right; }
    public void setRight(int right) { this.right = right; }
    public int getWrong() { return wrong; }
    public void setWrong(int wrong) { this.wrong = wrong; }
    public int getUnattempted() { return unattempted; }
    public void setUnattempted(int unattempted) { this.unattempted = unattempted; }
}
