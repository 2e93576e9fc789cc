package app.ui.binding;

/** The overlay included in VideoPlayerBinding's video player screen; none of its members is called. */
public final class OverlayBinding {
}
