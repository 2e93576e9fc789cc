/*
 * Holds one blog post's four text fields and gives it value equality, so two objects from separate
 * loads compare and hash alike when every field matches.
 */
package com.tornevo.core.model;

import java.util.Objects;

/** A blog post of the new blogs list; equal when all its fields are. */
public class NewBlogsDataModel {
    private String id;
    private String title;
    private String image;
    private String description;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getDescription() { return description; }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; Objects.equals treats two
        // null fields as equal.
        if (!(o instanceof NewBlogsDataModel)) return false;
        NewBlogsDataModel m = (NewBlogsDataModel) o;
        return Objects.equals(id, m.id) && Objects.equals(title, m.title) && Objects.equals(image, m.image) && Objects.equals(description, m.description);
    }

    @Override
    public int hashCode() { return Objects.hash(id, title, image, description); }
}
