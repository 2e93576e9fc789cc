package app.ui.binding;

/** The player overlay in LiveChatBinding's type-2 shape; none of its members is called. */
public final class PlayerOverlayBinding {
}
