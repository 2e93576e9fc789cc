/*
 * Holds a found test's id and title, filled by Gson from the id and title keys and read through
 * getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A test found by the search. */
public class SearchTestModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public String getId() { return id; }
    public String getTitle() { return title; }
}
