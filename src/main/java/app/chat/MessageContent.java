package app.chat;

/** The content of a chat message (the item of a chat list row). */
public interface MessageContent {
}
