package com.tornevo.core.model;

/** The right option of one question of an OMR test. */
public class TestOmrSolutionModel {
    private String question_no;
    private String solution;

    public String getQuestion_no() {
        return question_no;
    }

    public String getSolution() {
        return solution;
    }
}
