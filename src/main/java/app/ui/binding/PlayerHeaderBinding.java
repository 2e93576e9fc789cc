package app.ui.binding;

/** The player header in LiveChatBinding's type-2 shape; none of its members is called. */
public final class PlayerHeaderBinding {
}
