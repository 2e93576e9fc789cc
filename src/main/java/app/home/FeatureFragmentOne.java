package app.home;

/** The study-material web-store tab: the store's page in the app's web view. */
public class FeatureFragmentOne extends WebViewFragment {
    // --- DispatchHandler 17: pull-to-refresh loads the page again
    public static int INIT_FLAG;

    public void reload() {
        binding.webView.reload();
    }
}
