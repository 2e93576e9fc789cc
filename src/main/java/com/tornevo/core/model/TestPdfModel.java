/*
 * Describes one test paper as JSON-bound, read-only strings. TestOmrModel's constructor copies
 * this paper's id, test series id, question count and time into a new sheet, and it parses
 * questions to size the rows.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A test paper of a test series (an OMR test: its solution file and marking). */
public class TestPdfModel {
    @SerializedName("id")
    private String id;
    /**
     * positive_mark and negative_mark are text, so scoring must parse them, and a missing key
     * leaves null.
     */
    @SerializedName("positive_mark")
    private String positiveMark;
    @SerializedName("solution_url")
    private String solutionUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("questions")
    private String questions;
    @SerializedName("negative_mark")
    private String negativeMark;
    /**
     * option_count is kept as unparsed text like the other numbers here.
     */
    @SerializedName("option_count")
    private String optionCount;
    @SerializedName("pdf_url")
    private String pdfUrl;
    @SerializedName("save_flag")
    private String saveFlag;
    @SerializedName("test_series_id")
    private String testSeriesId;
    @SerializedName("time")
    private String time;

    public String getId() {
        return id;
    }

    public String getPositiveMark() {
        return positiveMark;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }

    public String getTitle() { return title; }
    public String getQuestions() { return questions; }
    public String getNegativeMark() { return negativeMark; }
    public String getOptionCount() { return optionCount; }
    public String getPdfUrl() { return pdfUrl; }
    public String getSaveFlag() { return saveFlag; }
    public String getTestSeriesId() { return testSeriesId; }
    public String getTime() { return time; }

    // --- MultiActionClickListener 25: free to read ("1") or only when bought ("0"); "omr" for an OMR paper
    private String freeFlag;
    private String type;

    public String getFreeFlag() { return freeFlag; }
    public String getType() { return type; }
}
