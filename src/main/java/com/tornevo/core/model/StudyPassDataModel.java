package com.tornevo.core.model;

/** The study pass the user picked: the linked course and the API it is served from. */
public class StudyPassDataModel {
    private String id;
    private String title;
    private String image;
    private String apiUrl;

    public StudyPassDataModel(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getApiUrl() { return apiUrl; }
    public void setApiUrl(String apiUrl) { this.apiUrl = apiUrl; }
}
