package com.tornevo.core.model;

/** A bought item with a file: its title, download link and whether it is a shared copy ("1"). */
public class MyPurchaseModel {
    private String title;
    private String downloadLink;
    private String shareFlag;

    public String getTitle() { return title; }
    public String getDownloadLink() { return downloadLink; }
    public String getShareFlag() { return shareFlag; }
}
