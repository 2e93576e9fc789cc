/*
 * One question's row on an OMR sheet, bound to the keys question_no, option_selected, state and
 * time_consumed; a new row starts UNATTEMPTED with no option and zero time.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** One question's bubble on an OMR sheet. */
public class TestOmrAttemptModel {
    @SerializedName("question_no")
    private String questionNo;
    @SerializedName("option_selected")
    private String optionSelected;
    @SerializedName("state")
    private TestOmrAttemptState state = TestOmrAttemptState.UNATTEMPTED;
    @SerializedName("time_consumed")
    private long timeConsumed;

    /**
     * Leaves questionNo null and the row unattempted until it is filled.
     */
    public TestOmrAttemptModel() {
    }

    /** The unanswered bubble row of this question. */
    public TestOmrAttemptModel(String questionNo) {
        this.questionNo = questionNo;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public String getOptionSelected() {
        return optionSelected;
    }

    public void setOptionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
    }

    public TestOmrAttemptState getState() {
        return state;
    }

    public void setState(TestOmrAttemptState state) {
        this.state = state;
    }

    public void setTimeConsumed(long timeConsumed) {
        this.timeConsumed = timeConsumed;
    }
}
