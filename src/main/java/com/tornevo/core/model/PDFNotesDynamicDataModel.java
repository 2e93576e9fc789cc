package com.tornevo.core.model;

/** A PDF note of the dynamic notes list: its title and file link. */
public class PDFNotesDynamicDataModel {
    private String id;
    private String title;
    private String pdf_link;
    private String save_flag;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPdfLink() { return pdf_link; }
    public String getSaveFlag() { return save_flag; }
}
