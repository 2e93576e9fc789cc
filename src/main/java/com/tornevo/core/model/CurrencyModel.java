package com.tornevo.core.model;

/** A currency pair of the market section: its name, price and the day's change. */
public class CurrencyModel {
    private String name;
    private String price;
    private String change_percent;

    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getChangePercent() { return change_percent; }
}
