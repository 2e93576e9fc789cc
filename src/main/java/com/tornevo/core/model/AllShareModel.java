package com.tornevo.core.model;

/** A listed share (search list): its ticker and name. */
public class AllShareModel {
    private String ticker_id;
    private String name;

    public String getTicker_id() { return ticker_id; }
    public String getName() { return name; }
}
