package com.tornevo.core.model;

/** An offline centre: its id and name. */
public class OfflineCenterModel {
    private String id;
    private String offlineCenter;

    public String getId() { return id; }
    public String getOfflineCenter() { return offlineCenter; }
}
