package com.tornevo.core.model;

/** The kinds of social link the server sends, by their type string. */
public enum SocialLinksType {
    PHONE("phone"), WHATSAPP("whatsapp"), TELEGRAM("telegram"), YOUTUBE("youtube"),
    FACEBOOK("facebook"), INSTAGRAM("instagram"), EMAIL("email"), WEBSITE("website");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() { return type; }
}
