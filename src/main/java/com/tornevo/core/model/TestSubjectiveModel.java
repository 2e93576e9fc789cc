/*
 * A subjective test bound to JSON keys, with a getter and setter for each field. pdfUrl is the
 * question paper, and answerPdf holds the user's answer sheet, which is null when the reply has
 * none and can be set later through setAnswerPdf.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A subjective test of a test series: its question paper to download and the answer sheet the user uploads. */
public class TestSubjectiveModel {
    @SerializedName("id") private String id;
    @SerializedName("test_series_id") private String testSeriesId;
    @SerializedName("title") private String title;
    @SerializedName("pdf_url") private String pdfUrl;
    /**
     * save_flag is text, so callers compare its string value.
     */
    @SerializedName("save_flag") private String saveFlag;
    @SerializedName("answer_pdf") private String answerPdf;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTestSeriesId() { return testSeriesId; }
    public void setTestSeriesId(String testSeriesId) { this.testSeriesId = testSeriesId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPdfUrl() { return pdfUrl; }
    public void setPdfUrl(String pdfUrl) { this.pdfUrl = pdfUrl; }
    public String getSaveFlag() { return saveFlag; }
    public void setSaveFlag(String saveFlag) { this.saveFlag = saveFlag; }
    public String getAnswerPdf() { return answerPdf; }
    public void setAnswerPdf(String answerPdf) { this.answerPdf = answerPdf; }
}
