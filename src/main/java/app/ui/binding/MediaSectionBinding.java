/*
 * Keeps the views of four media or list section layouts in one immutable holder, each constructor
 * fixing label to 0, 1, 2 or 3 for the layout it matches. Fields shared by name hold very
 * different widgets per layout, so they are typed View, TextView or Object. For example,
 * playerView is a YouTubePlayerView, a TextView, a Button or a LinearLayout. getRoot yields
 * rootView for every label, including 3, which reaches the default branch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smarteist.autoimageslider.SliderView;


public final class MediaSectionBinding {
    // Which of the layout variants this binding was created for
    public final int label;
    public final LinearLayout rootView;
    /**
     * ImageView for labels 0, 1 and 2, but an ItemListBinding for label 3.
     */
    public final Object mediaContainer;
    public final View actionView;
    public final View searchView;
    public final LinearLayout contentLayout;
    public final View listView;
    public final TextView titleText;
    /**
     * ImageButton, TextView, ImageView or SliderStateBinding, for labels 0 through 3 in that
     * order.
     */
    public final Object sState;
    public final LinearLayout errorLayout;
    public final View detailsView;
    /**
     * A MaterialSpinner for label 0, TextView for 1 and 2, ItemListBinding for 3.
     */
    public final Object selectorItem;
    public final View imageSlider;
    /**
     * FolderFreeCoursesBinding for label 0, TextView for 1 and 2, RecyclerView for 3.
     */
    public final Object includedItem;
    public final View playerView;

    /**
     * Label 1 layout: besides four LinearLayouts, an ImageView and a ProgressBar in listView,
     * every slot is a TextView. Eight TextView parameters can be swapped without a compile error,
     * so keep the order exact.
     */
    public MediaSectionBinding(LinearLayout rootView, LinearLayout contentLayout, TextView titleText, LinearLayout errorLayout, TextView detailsView, TextView imageSlider, ImageView mediaContainer, LinearLayout actionView, TextView searchView, ProgressBar listView, TextView sState, TextView selectorItem, TextView includedItem, TextView playerView) {
        this.label = 1;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.errorLayout = errorLayout;
        this.detailsView = detailsView;
        this.imageSlider = imageSlider;
        this.mediaContainer = mediaContainer;
        this.actionView = actionView;
        this.searchView = searchView;
        this.listView = listView;
        this.sState = sState;
        this.selectorItem = selectorItem;
        this.includedItem = includedItem;
        this.playerView = playerView;
    }

    public final LinearLayout getRoot() {
        // Labels 0, 1 and 2 fall through to default, as does 3, so the root is returned no matter
        // which constructor ran.
        switch (label) {
            case 0:
            case 1:
            case 2:
            default:
                return rootView;
        }
    }

    /**
     * Label 2 layout; listView is a RecyclerView, and searchView and playerView are Buttons here.
     */
    public MediaSectionBinding(LinearLayout rootView, TextView titleText, TextView detailsView, Button searchView, ImageView mediaContainer, ImageView actionView, TextView imageSlider, LinearLayout contentLayout, ImageView sState, LinearLayout errorLayout, TextView selectorItem, RecyclerView listView, TextView includedItem, Button playerView) {
        this.label = 2;
        this.rootView = rootView;
        this.titleText = titleText;
        this.detailsView = detailsView;
        this.searchView = searchView;
        this.mediaContainer = mediaContainer;
        this.actionView = actionView;
        this.imageSlider = imageSlider;
        this.contentLayout = contentLayout;
        this.sState = sState;
        this.errorLayout = errorLayout;
        this.selectorItem = selectorItem;
        this.listView = listView;
        this.includedItem = includedItem;
        this.playerView = playerView;
    }

    /**
     * Label 3 layout, the one with a SliderView, a SliderStateBinding and two ItemListBinding
     * nested bindings.
     */
    public MediaSectionBinding(LinearLayout rootView, ItemListBinding mediaContainer, LinearLayout contentLayout, RecyclerView listView, Button actionView, RelativeLayout searchView, LinearLayout errorLayout, RecyclerView detailsView, SliderView imageSlider, SliderStateBinding sState, ItemListBinding selectorItem, RecyclerView includedItem, TextView titleText, LinearLayout playerView) {
        this.label = 3;
        this.rootView = rootView;
        this.mediaContainer = mediaContainer;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.actionView = actionView;
        this.searchView = searchView;
        this.errorLayout = errorLayout;
        this.detailsView = detailsView;
        this.imageSlider = imageSlider;
        this.sState = sState;
        this.selectorItem = selectorItem;
        this.includedItem = includedItem;
        this.titleText = titleText;
        this.playerView = playerView;
    }

    /**
     * Label 0 layout, holding a YouTubePlayerView in playerView and a MaterialSpinner in
     * selectorItem. Every final field is assigned in each of the four constructors.
     */
    public MediaSectionBinding(LinearLayout rootView, ImageView mediaContainer, ImageView actionView, FrameLayout searchView, LinearLayout contentLayout, RecyclerView listView, TextView titleText, ImageButton sState, LinearLayout errorLayout, TextView detailsView, MaterialSpinner selectorItem, TextView imageSlider, FolderFreeCoursesBinding includedItem, YouTubePlayerView playerView) {
        this.label = 0;
        this.rootView = rootView;
        this.mediaContainer = mediaContainer;
        this.actionView = actionView;
        this.searchView = searchView;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.sState = sState;
        this.errorLayout = errorLayout;
        this.detailsView = detailsView;
        this.selectorItem = selectorItem;
        this.imageSlider = imageSlider;
        this.includedItem = includedItem;
        this.playerView = playerView;
    }
}
