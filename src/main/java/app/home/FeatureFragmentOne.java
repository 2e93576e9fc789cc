package app.home;

/** The study-material web-store tab: the store's page in the app's web view. */
public class FeatureFragmentOne extends WebViewFragment {
}
