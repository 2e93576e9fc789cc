package com.tornevo.core.model;

/** A YouTube Data API key the app may use, as stored under YOUTUBE_API_LIST. */
public class YoutubeApiResponseItem {
    private String id;
    private String apiKey;

    public String getId() { return id; }
    public String getApiKey() { return apiKey; }
}
