/*
 * Pairs a status code and message with a list of QuizTitleModel; data stays null unless set, so
 * check it before iterating.
 */
package com.tornevo.core.model;

import java.util.List;

public class QuizTitleResponse {
    private int status;
    private String message;
    private List<QuizTitleModel> data;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<QuizTitleModel> getData() { return data; }
    public void setData(List<QuizTitleModel> data) { this.data = data; }
}
