/*
 * Holds the views of the test-series list screen: the list, its SwipeRefreshLayout, a browse link,
 * and two alternative layouts, one for no network and one for an empty list with its message. The
 * constructor stores the seven views as given, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Views of fragment_test_series (the list of test series). */
public final class FragmentTestSeriesBinding {
    public final LinearLayout root;
    public final TextView browseTestSeries;
    public final LinearLayout noNetworkLayout;
    public final LinearLayout noTestSeriesLayout;
    public final TextView noTestSeriesMessage;
    public final RecyclerView testSeriesList;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * noNetworkLayout and noTestSeriesLayout are adjacent LinearLayout parameters, so swapping
     * them compiles but binds each empty state to the other's layout.
     */
    public FragmentTestSeriesBinding(LinearLayout root, TextView browseTestSeries, LinearLayout noNetworkLayout, LinearLayout noTestSeriesLayout, TextView noTestSeriesMessage, RecyclerView testSeriesList, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.browseTestSeries = browseTestSeries;
        this.noNetworkLayout = noNetworkLayout;
        this.noTestSeriesLayout = noTestSeriesLayout;
        this.noTestSeriesMessage = noTestSeriesMessage;
        this.testSeriesList = testSeriesList;
        this.swipeRefresh = swipeRefresh;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
