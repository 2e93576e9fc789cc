package com.tornevo.core.model;

import java.util.List;

/** The server's reply to a list request: status, message, one page of items and the total that match. */
public class ListResponseModel<T> {
    private int status;
    private String message;
    private List<T> data;
    private int total;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public List<T> getData() { return data; }
    public int getTotal() { return total; }
}
