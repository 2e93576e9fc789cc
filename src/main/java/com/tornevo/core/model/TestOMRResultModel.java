/*
 * Holds the tallies of one marked OMR sheet as primitives, so unset values read 0 or 0.0, never
 * null. The setters do no checking, so nothing here keeps correct, incorrect and unattempted
 * summing to the question count or score within maxScore.
 */
package com.tornevo.core.model;

/** The result of an OMR sheet against its solution. */
public class TestOMRResultModel {
    private int score;
    private int maxScore;
    private int correct;
    private int incorrect;
    private int unattempted;
    /**
     * Accuracy is set from outside; this class does not derive it from correct and incorrect.
     */
    private double accuracy;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public void setUnattempted(int unattempted) {
        this.unattempted = unattempted;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }
}
