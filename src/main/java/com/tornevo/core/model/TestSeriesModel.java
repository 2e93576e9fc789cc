/*
 * Extends a quiz test series with a description, test and PDF counts and an offline flag, all
 * JSON-bound strings. The copy constructor lets a QuizTestSeriesDataModel be shown as a
 * TestSeriesModel by copying its inherited fields one by one through setters, and the four own
 * fields stay null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A test series: a quiz test series's fields, its description and the counts of its tests and PDFs. */
public class TestSeriesModel extends QuizTestSeriesDataModel {
    @SerializedName("description") private String description;
    @SerializedName("total_test_title") private String totalTestTitle;
    /**
     * The field and its accessors keep the spelling totaltestpdf, while the JSON key is
     * total_test_pdf.
     */
    @SerializedName("total_test_pdf") private String totaltestpdf;
    @SerializedName("offline_test") private String offlineTest;

    public TestSeriesModel() {
    }

    /** A quiz test series shown through the test-series list of tests. */
    public TestSeriesModel(QuizTestSeriesDataModel quiz) {
        // Each inherited field is copied explicitly, so a field of QuizTestSeriesDataModel that is
        // not named here is not carried over.
        setId(quiz.getId());
        setTitle(quiz.getTitle());
        setPrice(quiz.getPrice());
        setOfferPrice(quiz.getOfferPrice());
        setPriceWithoutGst(quiz.getPriceWithoutGst());
        setPriceKicker(quiz.getPriceKicker());
        setFeature1(quiz.getFeature1());
        setFeature2(quiz.getFeature2());
        setFeature3(quiz.getFeature3());
        setLogo(quiz.getLogo());
        setIsPaid(quiz.getIsPaid());
    }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getTotalTestTitle() { return totalTestTitle; }
    public void setTotalTestTitle(String totalTestTitle) { this.totalTestTitle = totalTestTitle; }
    public String getTotaltestpdf() { return totaltestpdf; }
    public void setTotaltestpdf(String totaltestpdf) { this.totaltestpdf = totaltestpdf; }
    public String getOfflineTest() { return offlineTest; }
    public void setOfflineTest(String offlineTest) { this.offlineTest = offlineTest; }
}
