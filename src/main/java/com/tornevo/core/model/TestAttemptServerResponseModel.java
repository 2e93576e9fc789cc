package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The server's reply about one attempt (test result, OMR submit). */
public class TestAttemptServerResponseModel extends CustomResponse {
    @SerializedName("data")
    private TestResultResponseModel testResultResponseModel;

    public TestResultResponseModel getTestResultResponseModel() {
        return testResultResponseModel;
    }
}
