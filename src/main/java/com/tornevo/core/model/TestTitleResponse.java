/*
 * A read-only reply holding an int status, a message and the list of tests, which stays null when
 * absent.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestTitleResponse {
    private int status;
    private String message;
    private List<TestTitleModel> data;
    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public List<TestTitleModel> getData() { return data; }
}
