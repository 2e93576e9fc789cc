package app.ui.binding;

/** The slider's state row included in MediaSectionBinding (label 3); none of its members is called. */
public final class SliderStateBinding {
}
