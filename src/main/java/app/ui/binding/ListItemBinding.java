/*
 * Groups the views of a home screen: a banner slider, a greeting text, RecyclerViews for tiles,
 * courses and recent videos, two nested ItemListBinding sections and a SocialsBinding. The
 * constructor only stores its arguments, and getRoot returns the outer LinearLayout. The nested
 * bindings carry their own roots and lists.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/** Binding of HomeFragment2's home (fragment_third_home_layout). */
public final class ListItemBinding {
    public final LinearLayout rootView;
    public final ItemListBinding cardSliderLayout;
    public final LinearLayout courseLayout;
    public final RecyclerView courseRecycler;
    public final Button helpButton;
    public final RelativeLayout languageHolder;
    public final LinearLayout recentVideosLayout;
    public final RecyclerView recentVideosRecycler;
    public final SliderView slider;
    public final SocialsBinding socials;
    public final ItemListBinding testimonialsLayout;
    public final RecyclerView tilesRecycler;
    public final TextView greetingText;
    public final LinearLayout watermarkLayout;

    /**
     * getHelp is stored as helpButton and usernamemain as greetingText, so code reads the field
     * names. The three RecyclerView parameters and the two ItemListBinding ones share types, so
     * their order must match the list exactly.
     */
    public ListItemBinding(LinearLayout rootView, ItemListBinding cardSliderLayout, LinearLayout courseLayout, RecyclerView courseRecycler, Button getHelp, RelativeLayout languageHolder, LinearLayout recentVideosLayout, RecyclerView recentVideosRecycler, SliderView slider, SocialsBinding socials, ItemListBinding testimonialsLayout, RecyclerView tilesRecycler, TextView usernamemain, LinearLayout watermarkLayout) {
        this.rootView = rootView;
        this.cardSliderLayout = cardSliderLayout;
        this.courseLayout = courseLayout;
        this.courseRecycler = courseRecycler;
        this.helpButton = getHelp;
        this.languageHolder = languageHolder;
        this.recentVideosLayout = recentVideosLayout;
        this.recentVideosRecycler = recentVideosRecycler;
        this.slider = slider;
        this.socials = socials;
        this.testimonialsLayout = testimonialsLayout;
        this.tilesRecycler = tilesRecycler;
        this.greetingText = usernamemain;
        this.watermarkLayout = watermarkLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
