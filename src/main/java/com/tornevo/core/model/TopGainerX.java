package com.tornevo.core.model;

/** A share of the day's top gainers: its ticker (for the share's page), name, price and change. */
public class TopGainerX {
    private String ticker_id;
    private String name;
    private String price;
    private String change_percent;

    public String getTicker_id() { return ticker_id; }
    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getChangePercent() { return change_percent; }
}
