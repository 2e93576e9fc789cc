package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A section of a test as the server lists it; optional ("1") sections can be left out. */
public class TestSectionServerModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("is_optional")
    private String isOptional;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getIsOptional() { return isOptional; }
}
