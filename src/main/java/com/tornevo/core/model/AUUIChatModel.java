/*
 * Holds one chat message's id, type and url, each set once through the constructor; getId is the
 * id that chatkit's IMessage asks for.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;

/** One message of the admin/user chat. */
public class AUUIChatModel implements IMessage {
    private String id;
    private String type;
    private String url;
    private String userComment;
    public String getUserComment() { return userComment; }

    public AUUIChatModel(String id, String type, String url) {
        this.id = id;
        this.type = type;
        this.url = url;
    }

    @Override
    public String getId() { return id; }
    /**
     * type and url are returned exactly as passed, null included.
     */
    public String getType() { return type; }
    public String getUrl() { return url; }
}
