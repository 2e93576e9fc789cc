/*
 * Carries one quiz or test question with a getter and setter for every field except sectionId,
 * which has a getter only. Gson maps each field to the snake_case key in its @SerializedName, such
 * as option_image_3 to optionImage3, so a field can be renamed without changing the JSON key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** One question of a quiz: text, image, five options (text and image), the answer's option number (1-5), the solution and the marks a correct answer scores. */
public class QuizQuestionsModel {
    @SerializedName("id") private String id;
    @SerializedName("question") private String question;
    @SerializedName("question_image") private String questionImage;
    /**
     * optionN and optionImageN describe the same choice N; either may be null, as nothing here
     * requires both.
     */
    @SerializedName("option_1") private String option1;
    @SerializedName("option_2") private String option2;
    @SerializedName("option_3") private String option3;
    @SerializedName("option_4") private String option4;
    @SerializedName("option_5") private String option5;
    @SerializedName("option_image_1") private String optionImage1;
    @SerializedName("option_image_2") private String optionImage2;
    @SerializedName("option_image_3") private String optionImage3;
    @SerializedName("option_image_4") private String optionImage4;
    @SerializedName("option_image_5") private String optionImage5;
    /**
     * answer is a String holding the option number, so checking a pick means comparing text: with
     * answer "3" and a user choosing option 3, "3".equals(answer) is true, while comparing with an
     * int needs Integer.parseInt, which throws on null or non-numeric text.
     */
    @SerializedName("answer") private String answer;
    /**
     * solution_text maps here; the field is null when the reply has no such key.
     */
    @SerializedName("solution_text") private String solutionText;
    /**
     * Also text; to total marks, parse each value, e.g. three correct answers with correctScore
     * "2" give 3 × 2 = 6, and Integer.parseInt throws NumberFormatException on null or empty text.
     */
    @SerializedName("correct_score") private String correctScore;
    /**
     * No setter exists for this field, so only deserialisation fills it.
     */
    @SerializedName("section_id") private String sectionId; // a test's question: the section it is in

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public String getQuestionImage() { return questionImage; }
    public void setQuestionImage(String questionImage) { this.questionImage = questionImage; }
    public String getOption1() { return option1; }
    public void setOption1(String option1) { this.option1 = option1; }
    public String getOption2() { return option2; }
    public void setOption2(String option2) { this.option2 = option2; }
    public String getOption3() { return option3; }
    public void setOption3(String option3) { this.option3 = option3; }
    public String getOption4() { return option4; }
    public void setOption4(String option4) { this.option4 = option4; }
    public String getOption5() { return option5; }
    public void setOption5(String option5) { this.option5 = option5; }
    public String getOptionImage1() { return optionImage1; }
    public void setOptionImage1(String optionImage1) { this.optionImage1 = optionImage1; }
    public String getOptionImage2() { return optionImage2; }
    public void setOptionImage2(String optionImage2) { this.optionImage2 = optionImage2; }
    public String getOptionImage3() { return optionImage3; }
    public void setOptionImage3(String optionImage3) { this.optionImage3 = optionImage3; }
    public String getOptionImage4() { return optionImage4; }
    public void setOptionImage4(String optionImage4) { this.optionImage4 = optionImage4; }
    public String getOptionImage5() { return optionImage5; }
    public void setOptionImage5(String optionImage5) { this.optionImage5 = optionImage5; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
    public String getSolutionText() { return solutionText; }
    public void setSolutionText(String solutionText) { this.solutionText = solutionText; }
    public String getCorrectScore() { return correctScore; }
    public void setCorrectScore(String correctScore) { this.correctScore = correctScore; }
    public String getSectionId() { return sectionId; }
}
