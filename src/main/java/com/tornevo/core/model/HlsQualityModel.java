package com.tornevo.core.model;

/** One HLS rendition of a video: its vertical resolution and URL. */
public class HlsQualityModel {
    private int res;
    private String url;

    public int getRes() { return res; }
    public String getUrl() { return url; }
}
