// Stand-in for ChatKit's IMessage (stfalcon chatkit, not served by the registry): a chat message
// known by its id.
package com.stfalcon.chatkit.commons.models;

public interface IMessage {
    String getId();
}
