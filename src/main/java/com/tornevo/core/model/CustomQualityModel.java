package com.tornevo.core.model;

/** A video quality offered to the player: its label and URL. */
public class CustomQualityModel {
    private String quality;
    private String url;

    public CustomQualityModel(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }

    public String getQuality() { return quality; }
    public String getUrl() { return url; }
}
