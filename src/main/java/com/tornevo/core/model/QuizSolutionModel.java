package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's reply to a submitted quiz: the quiz's questions with their answers. */
public class QuizSolutionModel {
    @SerializedName("quiz_id") private String quizId;
    @SerializedName("data") private List<QuizQuestionsModel> data;

    public String getQuizId() { return quizId; }
    public void setQuizId(String quizId) { this.quizId = quizId; }
    public List<QuizQuestionsModel> getData() { return data; }
    public void setData(List<QuizQuestionsModel> data) { this.data = data; }
}
