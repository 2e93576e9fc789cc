package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The data of a test result reply: the user's attempt. */
public class TestResultResponseModel {
    @SerializedName("test_attempt")
    private TestAttemptModel testAttempt;

    public TestAttemptModel getTestAttempt() {
        return testAttempt;
    }
}
