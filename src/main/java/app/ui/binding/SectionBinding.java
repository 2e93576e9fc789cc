package app.ui.binding;

/** The section included in VideoPlayerBinding's video player screen; none of its members is called. */
public final class SectionBinding {
}
