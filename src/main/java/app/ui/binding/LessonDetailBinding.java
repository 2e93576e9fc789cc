/*
 * Holds references to a lesson screen's views and nested bindings, filled by one of two
 * constructors that map different widget sets onto the same fields. Where the constructors
 * disagree, fields are typed as broadly as both sets require, as View, ViewGroup or Object. What a
 * field holds, such as a FormBinding or an ImageButton in firstChild, therefore depends on which
 * constructor built the object. Neither constructor looks anything up or checks for null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.youtube.YTubePlayerView;

import im.delight.android.webview.AdvancedWebView;

import app.binding.OmrOptionItemBinding;

public final class LessonDetailBinding {
    public final LinearLayout firstLayout;
    public final TextView secondText;
    public final LinearLayout secondLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout thirdLayout;
    public final View fourthView;
    public final TextView sixthText;
    /**
     * Object-typed, like secondChild and thirdChild, because the first constructor stores nested
     * bindings here and the second stores views.
     */
    public final Object firstChild;
    public final TextView thirdText;
    public final View secondView;
    public final LinearLayout fourthLayout;
    /**
     * Holds a LinearLayout or an AdvancedWebView in firstContainer, and a YTubePlayerView or a
     * RecyclerView in secondContainer, depending on the constructor.
     */
    public final ViewGroup firstContainer;
    public final RelativeLayout relativeLayout;
    public final TextView fourthText;
    public final TextView firstText;
    /**
     * firstView through fourthView receive buttons, layouts, scroll views or TextViews across the
     * two constructors, so cast them only after knowing which constructor was used.
     */
    public final View firstView;
    public final View thirdView;
    public final TextView fifthText;
    public final Object secondChild;
    public final Object thirdChild;
    public final ViewGroup secondContainer;

    // The root view is accepted but not kept.
    public LessonDetailBinding(LinearLayout firstLayout, Button secondText, LinearLayout secondLayout,
            ImageView firstImage, ImageView secondImage, LinearLayout thirdLayout, ScrollView fourthView,
            EditText sixthText, FormBinding firstChild, Button thirdText, Button secondView, LinearLayout fourthLayout,
            LinearLayout firstContainer, RelativeLayout rootLayout, RelativeLayout relativeLayout, Button fourthText,
            TextView firstText, LinearLayout firstView, Button thirdView, Button fifthText,
            FolderFreeCoursesBinding secondChild, OmrOptionItemBinding thirdChild, YTubePlayerView secondContainer) {
        // The field types let Buttons fill secondText, thirdText, fourthText and fifthText, since
        // Button extends TextView, and let an EditText fill sixthText.
        this.firstLayout = firstLayout;
        this.secondText = secondText;
        this.secondLayout = secondLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdLayout = thirdLayout;
        this.fourthView = fourthView;
        this.sixthText = sixthText;
        this.firstChild = firstChild;
        this.thirdText = thirdText;
        this.secondView = secondView;
        this.fourthLayout = fourthLayout;
        this.firstContainer = firstContainer;
        this.relativeLayout = relativeLayout;
        this.fourthText = fourthText;
        this.firstText = firstText;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fifthText = fifthText;
        // Nested bindings are stored whole, so their views are reached through these objects
        // rather than through fields of this class.
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.secondContainer = secondContainer;
    }

    // The root view is accepted but not kept.
    public LessonDetailBinding(RelativeLayout rootLayout, LinearLayout firstLayout, TextView firstText,
            AdvancedWebView firstContainer, TextView firstView, TextView secondText, TextView thirdText,
            FrameLayout secondView, LinearLayout secondLayout, TextView fourthText, NestedScrollView thirdView,
            ImageView firstImage, RelativeLayout relativeLayout, TextView fifthText, LinearLayout thirdLayout,
            TextView fourthView, ImageView secondImage, TextView sixthText, ImageButton firstChild,
            LinearLayout fourthLayout, TextView secondChild, SwipeRefreshLayout thirdChild,
            RecyclerView secondContainer) {
        // Assigns in a different order from the first constructor, but each value still goes to
        // its same-named field; here firstChild is an ImageButton and thirdChild a
        // SwipeRefreshLayout.
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.firstContainer = firstContainer;
        this.firstView = firstView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondView = secondView;
        this.secondLayout = secondLayout;
        this.fourthText = fourthText;
        this.thirdView = thirdView;
        this.firstImage = firstImage;
        this.relativeLayout = relativeLayout;
        this.fifthText = fifthText;
        this.thirdLayout = thirdLayout;
        this.fourthView = fourthView;
        this.secondImage = secondImage;
        this.sixthText = sixthText;
        this.firstChild = firstChild;
        this.fourthLayout = fourthLayout;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.secondContainer = secondContainer;
    }
}
