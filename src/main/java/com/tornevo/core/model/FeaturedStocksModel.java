package com.tornevo.core.model;

/** A featured stock of the market section: its name, price and the day's change. */
public class FeaturedStocksModel {
    private String name;
    private String price;
    private String change_percent;

    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getChangePercent() { return change_percent; }
}
