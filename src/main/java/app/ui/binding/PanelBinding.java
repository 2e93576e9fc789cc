package app.ui.binding;

/** The panel included in VideoPlayerBinding's video player screen; none of its members is called. */
public final class PanelBinding {
}
