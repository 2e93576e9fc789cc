package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's list of a user's attempts of a test. */
public class AttemptTestModel extends CustomResponse {
    @SerializedName("data")
    private List<TestAttemptModel> data;
    @SerializedName("total")
    private int total;

    public List<TestAttemptModel> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
