package com.tornevo.core.model;

/** A live class with notes: its title, the notes PDF and whether it may be saved. */
public class LiveVideoModel {
    private String title;
    private String pdfLink;
    private String saveFlag;

    public String getTitle() { return title; }
    public String getPdfLink() { return pdfLink; }
    public String getSaveFlag() { return saveFlag; }
}
