package com.tornevo.core.model;

/** A social link of the institute; type is one of SocialLinksType. */
public class SocialLinksModel {
    private String type;
    private String url;
    private String icon;

    public String getType() { return type; }
    public String getUrl() { return url; }
    public String getIcon() { return icon; }
}
