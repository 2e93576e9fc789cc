package app.ui.binding;

/** The toolbar included in VideoPlayerBinding's video player screen; none of its members is called. */
public final class ToolbarBinding {
}
