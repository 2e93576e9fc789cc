package app.ui.binding;

/** The refresh slot of FeatureFragmentFour's question view; none of its members is called. */
public final class FeedItem {
}
