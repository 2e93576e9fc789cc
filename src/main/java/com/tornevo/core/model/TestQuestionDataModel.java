package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A test's questions as the server sends them: its sections, the original questions and their translation. */
public class TestQuestionDataModel {
    @SerializedName("sections")
    private List<TestSectionServerModel> sections;
    @SerializedName("original_questions")
    private List<QuizQuestionsModel> originalQuestions;
    @SerializedName("translated_questions")
    private List<QuizQuestionsModel> translatedQuestions;

    public List<TestSectionServerModel> getSections() { return sections; }
    public List<QuizQuestionsModel> getOriginalQuestions() { return originalQuestions; }
    public List<QuizQuestionsModel> getTranslatedQuestions() { return translatedQuestions; }
}
