/*
 * Pairs an int status and a message with the list of Telegram links; data stays null, not empty,
 * when the reply carries none or it is never set.
 */
package com.tornevo.core.model;

import java.util.List;

public class TelegramResponse {
    private int status;
    private String message;
    private List<TelegramModel> data;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<TelegramModel> getData() { return data; }
    public void setData(List<TelegramModel> data) { this.data = data; }
}
