package app.ui.binding;

/** The option panel included in FeatureFragmentFour's question view; none of its members is called. */
public final class OptionPanelBinding {
}
