/*
 * Read-only teacher record filled by Gson. It is Serializable, and Java serialization needs every
 * field type to be serializable, which holds because each field is a String.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A teacher of a course, shown on the course's detail screen. */
public class FacultyDataModel implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("qualification")
    private String qualification;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public String getQualification() { return qualification; }
}
