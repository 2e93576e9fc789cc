package app.ui.binding;

/** The controls included in VideoPlayerBinding's video player screen; none of its members is called. */
public final class ControlsBinding {
}
