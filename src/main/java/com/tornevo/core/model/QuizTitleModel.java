/*
 * Describes one quiz for its listing, with title, time, exam, questions, marks and solution
 * switches, all as Strings under the JSON keys in @SerializedName.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class QuizTitleModel {
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    /**
     * time is text, so a timer must parse it; Integer.parseInt throws NumberFormatException on
     * null or non-numeric values.
     */
    @SerializedName("time") private String time;
    @SerializedName("exam") private String exam;
    /**
     * show_solutions, show_explanation and show_instant_solution are separate strings; none is
     * tied to another here, so each must be checked on its own.
     */
    @SerializedName("show_solutions") private String showSolutions;
    @SerializedName("quiz_solutions_video") private String quizSolutionsVideo;
    @SerializedName("questions") private String questions;
    // quiz: marks, explanation and instant-solution flags
    @SerializedName("marks") private String marks;
    /**
     * This field, marks and show_instant_solution have getters only, so once Gson fills them they
     * are not changed through this class.
     */
    @SerializedName("show_explanation") private String showExplanation;
    @SerializedName("show_instant_solution") private String showInstantSolution;
    public String getMarks() { return marks; }
    public String getShowExplanation() { return showExplanation; }
    public String getShowInstantSolution() { return showInstantSolution; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getExam() { return exam; }
    public void setExam(String exam) { this.exam = exam; }
    public String getShowSolutions() { return showSolutions; }
    public void setShowSolutions(String showSolutions) { this.showSolutions = showSolutions; }
    public String getQuizSolutionsVideo() { return quizSolutionsVideo; }
    public void setQuizSolutionsVideo(String quizSolutionsVideo) { this.quizSolutionsVideo = quizSolutionsVideo; }
    public String getQuestions() { return questions; }
    public void setQuestions(String questions) { this.questions = questions; }
}
