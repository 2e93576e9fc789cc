package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** An audio lesson as the server lists it. */
public class AudioModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /** The lesson's download link, as the server sends it for the player. */
    @SerializedName("download_link")
    private String downloadLink;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDecryptedDownloadLink() { return downloadLink; }
}
