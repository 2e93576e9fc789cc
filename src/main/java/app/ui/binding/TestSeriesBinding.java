/*
 * Inflates the test-series layout and resolves its views once: the package image, name and two
 * prices, three feature lines, share, no-network and no-data layouts, the paper list, the
 * mock-test layout and the buy button with its text. The outer view is a SwipeRefreshLayout held
 * twice, as root and as swipeRefresh, so both fields are one object. The constructor is private,
 * so inflate is the only way in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liveskill.design.ssg.R;

/** Views of fragment_test_series_papers (one test series with its OMR test papers). */
public final class TestSeriesBinding {
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView nestedScroll;
    public final ImageView packageImage;
    public final TextView name;
    public final TextView offerPrice;
    public final TextView price;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final LinearLayout shareLayout;
    public final LinearLayout noNetworkLayout;
    public final RelativeLayout noDataLayout;
    public final RecyclerView testPdfList;
    public final LinearLayout mockTestLayout;
    public final LinearLayout buyNow;
    public final TextView buyNowText;

    private TestSeriesBinding(SwipeRefreshLayout root) {
        this.root = root;
        // Same object as root, because the layout's outer view is itself the refresh layout.
        this.swipeRefresh = root;
        this.nestedScroll = root.findViewById(R.id.nested_scroll);
        this.packageImage = root.findViewById(R.id.package_image);
        this.name = root.findViewById(R.id.name);
        this.offerPrice = root.findViewById(R.id.offer_price);
        this.price = root.findViewById(R.id.price);
        this.feature1 = root.findViewById(R.id.feature_1);
        this.feature2 = root.findViewById(R.id.feature_2);
        this.feature3 = root.findViewById(R.id.feature_3);
        this.shareLayout = root.findViewById(R.id.share_layout);
        this.noNetworkLayout = root.findViewById(R.id.no_network_layout);
        this.noDataLayout = root.findViewById(R.id.no_data_layout);
        this.testPdfList = root.findViewById(R.id.test_pdf_list);
        this.mockTestLayout = root.findViewById(R.id.mock_test_layout);
        this.buyNow = root.findViewById(R.id.buy_now);
        this.buyNowText = root.findViewById(R.id.buy_now_text);
    }

    /**
     * Always inflates with attachToRoot false, so parent only supplies layout params, and then
     * adds the root to parent only when asked and parent is not null. For example,
     * inflate(inflater, container, false) returns a detached view for a fragment to attach.
     * inflate(inflater, null, true) also returns a detached view, because there is nothing to add
     * it to.
     */
    public static TestSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SwipeRefreshLayout root = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_test_series_papers, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The binding is built after the optional addView, so the id lookups run on the same view
        // tree either way.
        return new TestSeriesBinding(root);
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
