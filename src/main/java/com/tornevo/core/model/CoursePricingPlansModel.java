/*
 * Holds one pricing plan's id, name, prices and validity, all as strings. No constructor or setter
 * writes the fields, so they hold only what deserialization puts there and stay null otherwise;
 * nothing here parses the prices.
 */
package com.tornevo.core.model;

/** A pricing plan of a course (validity with its own price). */
public class CoursePricingPlansModel implements java.io.Serializable {
    private String id;
    private String name;
    private String price;
    private String price_without_gst;
    private String mrp;
    private String validity;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getPrice_without_gst() { return price_without_gst; }
    public String getMrp() { return mrp; }
    public String getValidity() { return validity; }
}
