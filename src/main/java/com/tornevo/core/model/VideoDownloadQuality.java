package com.tornevo.core.model;

/** A download rendition of a video: its label, link and size in bytes (-1 when the server gives none). */
public class VideoDownloadQuality {
    private String quality;
    private String url;
    private int size = -1;

    public String getQuality() { return quality; }
    public void setQuality(String quality) { this.quality = quality; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
}
