// Stand-in for ChatKit's MessagesListAdapter (stfalcon chatkit, not served by the registry): the
// chat's messages, newest first; upsert replaces a message with the same id or adds it on top.
package com.stfalcon.chatkit.messages;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> {
    private final List<MESSAGE> items = new ArrayList<>();

    /** A row of the list: its item. */
    public static class Wrapper<DATA> {
        public DATA item;
    }

    public void upsert(MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(message.getId())) {
                items.set(i, message);
                return;
            }
        }
        items.add(0, message);
    }

    public int getItemCount() {
        return items.size();
    }
}
