/*
 * Holds the views of a test-series detail screen: a package image, a name, three feature lines,
 * price and offer price, buy and share controls, a list of tests, a NestedScrollView, a
 * SwipeRefreshLayout, and layouts for no data and no network. The constructor stores its twenty
 * arguments, and getRoot returns the outer RelativeLayout.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Views of fragment_quiz_test_title_layout (a quiz test series and its tests). */
public final class ProfileLayoutBinding {
    public final RelativeLayout root;
    public final LinearLayout buyNow;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final LinearLayout mockTestLayout;
    public final TextView nameText;
    public final NestedScrollView scrollContent;
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;
    public final LinearLayout noNetworkLayout;
    public final TextView offerPrice;
    public final ImageView packageImage;
    public final TextView priceText;
    public final ImageButton shareButton;
    public final LinearLayout shareLayout;
    public final TextView shareText;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView testTitleList;

    /**
     * Five parameters are stored under other names: name as nameText, nestedScroll as
     * scrollContent, price as priceText, share as shareButton and shareTv as shareText. Callers
     * read the field names. feature1 to feature3 are adjacent TextViews, so their order decides
     * which line shows which feature.
     */
    public ProfileLayoutBinding(RelativeLayout root, LinearLayout buyNow, TextView feature1, TextView feature2, TextView feature3, LinearLayout mockTestLayout, TextView name, NestedScrollView nestedScroll, ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText, LinearLayout noNetworkLayout, TextView offerPrice, ImageView packageImage, TextView price, ImageButton share, LinearLayout shareLayout, TextView shareTv, SwipeRefreshLayout swipeRefresh, RecyclerView testTitleList) {
        this.root = root;
        this.buyNow = buyNow;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.mockTestLayout = mockTestLayout;
        this.nameText = name;
        this.scrollContent = nestedScroll;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.noNetworkLayout = noNetworkLayout;
        this.offerPrice = offerPrice;
        this.packageImage = packageImage;
        this.priceText = price;
        this.shareButton = share;
        this.shareLayout = shareLayout;
        this.shareText = shareTv;
        this.swipeRefresh = swipeRefresh;
        this.testTitleList = testTitleList;
    }

    /**
     * Returns the root RelativeLayout; noDataLayout is also a RelativeLayout but is a separate
     * field.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
