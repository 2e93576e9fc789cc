package com.tornevo.core.model;

/** One index of the ticker strip (Sensex, Nifty ...): its value and the day's change. */
public class SensexNiftyResponseModelItem {
    private String name;
    private String price;
    private String change;
    private String change_percent;

    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getChange() { return change; }
    public String getChangePercent() { return change_percent; }
}
