/*
 * Read-only combo. Each SerializedName binds a field to its JSON key, so a field can be renamed
 * without breaking parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A combo: several courses and test series sold together. */
public class ComboModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * price and mrp are strings and need parsing before any arithmetic.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("mrp")
    private String mrp;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
}
