/*
 * Holds the views of the course home, handed in ready-made through the constructor, which does no
 * lookups of its own. Each field keeps the exact reference it is given. Several fields are
 * declared wider than their parameters (View, or Object for the card slider), so callers must cast
 * back before using view-specific methods. There is no getRoot, so the root is read from the
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/** The views of the course home (course_with_slider_fragment_layout). */
public final class CourseWithSliderBinding {
    public final NestedScrollView root;
    /**
     * Typed Object although the constructor only accepts an ItemListBinding; code that reads it
     * has to cast to ItemListBinding to reach the list's views.
     */
    public final Object cardSliderLayout;
    public final View courseTabs;
    public final View courseTabsViewPager;
    public final View fragmentContainer;
    public final View homeVideo;
    public final ImageView homeVideoPlay;
    public final CardSliderIndicator indicator;
    public final PlayerView playerView;
    public final View slider;
    public final View testimonialSlider;
    public final View testimonialsLayout;
    public final ImageView volumeControl;

    /**
     * No argument is checked for null; a null passed here surfaces later as a NullPointerException
     * where that field is used.
     */
    public CourseWithSliderBinding(NestedScrollView root, ItemListBinding cardSliderLayout, TabLayout courseTabs,
            ViewPager2 courseTabsViewPager, FrameLayout fragmentContainer, CardView homeVideo, ImageView homeVideoPlay,
            CardSliderIndicator indicator, PlayerView playerView, SliderView slider, CardSliderViewPager testimonialSlider,
            RelativeLayout testimonialsLayout, ImageView volumeControl) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.courseTabs = courseTabs;
        this.courseTabsViewPager = courseTabsViewPager;
        this.fragmentContainer = fragmentContainer;
        this.homeVideo = homeVideo;
        this.homeVideoPlay = homeVideoPlay;
        this.indicator = indicator;
        this.playerView = playerView;
        this.slider = slider;
        this.testimonialSlider = testimonialSlider;
        this.testimonialsLayout = testimonialsLayout;
        this.volumeControl = volumeControl;
    }
}
