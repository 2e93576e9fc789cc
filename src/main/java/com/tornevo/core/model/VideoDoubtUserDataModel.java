package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A video doubt's user data (the photo sent with it). */
public class VideoDoubtUserDataModel {
    @SerializedName("photo") private String photo;
    public String getPhoto() { return photo; }
}
