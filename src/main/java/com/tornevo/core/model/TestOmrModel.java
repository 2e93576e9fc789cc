/*
 * A whole OMR answer sheet for one test paper, bound to JSON keys, holding one TestOmrAttemptModel
 * per question. A new sheet is built from a TestPdfModel: it copies the paper's id, series id,
 * question count and time, then adds an unanswered row for each question. After that the caller
 * marks rows, updates timeRemaining and sets completed.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An OMR answer sheet of a test: its questions' bubbles, time and completion. */
public class TestOmrModel {
    @SerializedName("id")
    private String id;
    @SerializedName("test_series_id")
    private String testSeriesId;
    /**
     * The question count is text, and the paper constructor parses it to decide how many rows to
     * create.
     */
    @SerializedName("questions")
    private String questions;
    @SerializedName("time")
    private String time;
    @SerializedName("time_remaining")
    private String timeRemaining;
    @SerializedName("completed")
    private boolean completed;
    @SerializedName("test_attempt")
    private List<TestOmrAttemptModel> testAttempt;

    public String getId() {
        return id;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getQuestions() {
        return questions;
    }

    public String getTime() {
        return time;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }

    // --- ClickActionDispatcher 12: a new sheet for a test paper, unanswered, with the paper's question count
    public TestOmrModel() {
    }

    /**
     * paper.getQuestions() must be a decimal integer, because Integer.parseInt throws
     * NumberFormatException on null or other text. For "3" the loop adds rows "1", "2" and "3";
     * for "0" or a negative count the list stays empty.
     */
    public TestOmrModel(TestPdfModel paper) {
        this.id = paper.getId();
        this.testSeriesId = paper.getTestSeriesId();
        this.questions = paper.getQuestions();
        this.time = paper.getTime();
        this.testAttempt = new java.util.ArrayList<>();
        for (int i = 1; i <= Integer.parseInt(paper.getQuestions()); i++) {
            this.testAttempt.add(new TestOmrAttemptModel(String.valueOf(i)));
        }
    }
}
