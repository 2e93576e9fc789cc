package com.tornevo.core.model;

/** The server's reply about one item: status, message and the item (e.g. the one just stored). */
public class ItemResponseModel<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public T getData() { return data; }
}
