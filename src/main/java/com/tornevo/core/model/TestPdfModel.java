package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A test paper of a test series (an OMR test: its solution file and marking). */
public class TestPdfModel {
    @SerializedName("id")
    private String id;
    @SerializedName("positive_mark")
    private String positiveMark;
    @SerializedName("solution_url")
    private String solutionUrl;

    public String getId() {
        return id;
    }

    public String getPositiveMark() {
        return positiveMark;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }
}
