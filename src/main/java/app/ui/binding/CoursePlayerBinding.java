/*
 * Gathers the widgets of four different player-related layouts under one set of field names,
 * whichever layout was inflated. Each of the four constructors takes a different list of widget
 * types and records which one ran in variant, from 0 to 3. Fields are declared as broad types
 * (View, ViewGroup or Object) so every constructor can store its own widgets in them. In some
 * variants the Object fields hold nested bindings instead of views. Code reading a field must know
 * the variant to know what the field actually contains.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

/**
 * All fields are final and public, so each of the four constructors must assign every one of them,
 * twenty-one widget slots plus variant.
 */
public final class CoursePlayerBinding {
    public final ViewGroup contentFrame;
    public final View closeButton;
    public final View headerLayout;
    public final View footerLayout;
    /**
     * Typed Object because variant 0 stores a PresenterState here, variants 1 and 2 a
     * LinearLayout, and variant 3 a RecyclerView.
     */
    public final Object presenterState;
    public final View timerText;
    public final View filterSpinner;
    public final View infoLayout;
    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final ViewGroup mediaFrame;
    public final View nextButton;
    public final View actionLayout;
    public final View prevButton;
    public final View skipButton;
    public final View qualitySpinner;
    public final TextView nameText;
    public final ViewGroup sideLayout;
    public final TextView titleText;
    /**
     * Object for the same reason: a FolderFreeCoursesBinding in variant 0, a DialogBinding2 in
     * variant 3, and an ImageView or TextView in variants 1 and 2.
     */
    public final Object sessionState;
    public final View videoPlayer;
    /**
     * Set to a fixed constant by each constructor and never changed afterwards; getContentFrame
     * switches on it.
     */
    public final int variant;

    /**
     * Variant 2 takes a FrameLayout root followed by twenty widgets, assigned by position rather
     * than by name. For instance, closeButton receives a RelativeLayout and nextButton a TextView.
     * Swapping two arguments of the same type compiles silently.
     */
    public CoursePlayerBinding(FrameLayout frameLayout, TextView textView, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView, RelativeLayout relativeLayout4, ImageView imageView2, TextView textView2, LinearLayout linearLayout2, TextView textView3, TextView textView4, LinearLayout linearLayout3, TextView textView5, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView6, TextView textView7) {
        this.variant = 2;
        this.contentFrame = frameLayout;
        this.nameText = textView;
        this.headerLayout = linearLayout;
        this.mediaFrame = relativeLayout;
        this.closeButton = relativeLayout2;
        this.timerText = relativeLayout3;
        this.logoImage = imageView;
        this.filterSpinner = relativeLayout4;
        this.bannerImage = imageView2;
        this.titleText = textView2;
        this.infoLayout = linearLayout2;
        this.nextButton = textView3;
        this.prevButton = textView4;
        this.actionLayout = linearLayout3;
        this.skipButton = textView5;
        this.sideLayout = linearLayout4;
        this.footerLayout = linearLayout5;
        this.presenterState = linearLayout6;
        this.qualitySpinner = linearLayout7;
        this.sessionState = textView6;
        this.videoPlayer = textView7;
    }

    /**
     * Variant 0 takes two nested bindings, a PresenterState and a FolderFreeCoursesBinding, which
     * land in the two Object fields. It also takes a MaterialSpinner stored as qualitySpinner and
     * a YouTubePlayerView stored as videoPlayer.
     */
    public CoursePlayerBinding(FrameLayout frameLayout, Button button, LinearLayout linearLayout, EditText editText, PresenterState presenterState2, Button button2, Button button3, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, FrameLayout frameLayout2, Button button4, LinearLayout linearLayout3, Button button5, Button button6, MaterialSpinner materialSpinner, TextView textView, LinearLayout linearLayout4, TextView textView2, FolderFreeCoursesBinding folderFreeCoursesBinding, YouTubePlayerView youTubePlayerView) {
        this.variant = 0;
        this.contentFrame = frameLayout;
        this.closeButton = button;
        this.headerLayout = linearLayout;
        this.footerLayout = editText;
        this.presenterState = presenterState2;
        this.timerText = button2;
        this.filterSpinner = button3;
        this.infoLayout = linearLayout2;
        this.logoImage = imageView;
        this.bannerImage = imageView2;
        this.mediaFrame = frameLayout2;
        this.nextButton = button4;
        this.actionLayout = linearLayout3;
        this.prevButton = button5;
        this.skipButton = button6;
        this.qualitySpinner = materialSpinner;
        this.nameText = textView;
        this.sideLayout = linearLayout4;
        this.titleText = textView2;
        this.sessionState = folderFreeCoursesBinding;
        this.videoPlayer = youTubePlayerView;
    }

    /**
     * Variant 3 sends the RelativeLayout passed first to mediaFrame and the FrameLayout passed
     * second to contentFrame. It also carries two AdvancedWebView and two MathView widgets, a
     * NestedScrollView and a nested DialogBinding2.
     */
    public CoursePlayerBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView4, AdvancedWebView advancedWebView, MathView mathView, NestedScrollView nestedScrollView, TextView textView5, ImageView imageView4, ImageView imageView5, AdvancedWebView advancedWebView2, MathView mathView2, RecyclerView recyclerView, ImageView imageView6, DialogBinding2 dialogBinding2, TextView textView6) {
        this.variant = 3;
        this.mediaFrame = relativeLayout;
        this.contentFrame = frameLayout;
        this.nameText = textView;
        this.titleText = textView2;
        this.closeButton = textView3;
        this.logoImage = imageView;
        this.bannerImage = imageView2;
        this.timerText = imageView3;
        this.filterSpinner = textView4;
        this.nextButton = advancedWebView;
        this.prevButton = mathView;
        this.skipButton = nestedScrollView;
        this.headerLayout = textView5;
        this.infoLayout = imageView4;
        this.actionLayout = imageView5;
        this.sideLayout = advancedWebView2;
        this.footerLayout = mathView2;
        this.presenterState = recyclerView;
        this.qualitySpinner = imageView6;
        this.sessionState = dialogBinding2;
        this.videoPlayer = textView6;
    }

    /**
     * Both branches perform the same cast, so the variant does not change the result. Callers may
     * use it only on variants 0, 2 and 3, where contentFrame holds a FrameLayout; variant 1 stores
     * a RecyclerView there, and the cast throws ClassCastException.
     */
    public final FrameLayout getContentFrame() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.contentFrame;
            default:
                return (FrameLayout) this.contentFrame;
        }
    }

    /**
     * Variant 1 stores its LinearLayout root in headerLayout, RecyclerViews in contentFrame and
     * mediaFrame, and Spinners in filterSpinner and qualitySpinner.
     */
    public CoursePlayerBinding(LinearLayout linearLayout, EditText editText, TextView textView, LinearLayout linearLayout2, ImageView imageView, RecyclerView recyclerView, TextView textView2, RecyclerView recyclerView2, TextView textView3, LinearLayout linearLayout3, Spinner spinner, LinearLayout linearLayout4, RelativeLayout relativeLayout, ImageView imageView2, Button button, LinearLayout linearLayout5, TextView textView4, LinearLayout linearLayout6, Spinner spinner2, ImageView imageView3, ImageView imageView4) {
        this.variant = 1;
        this.headerLayout = linearLayout;
        this.footerLayout = editText;
        this.nameText = textView;
        this.infoLayout = linearLayout2;
        this.logoImage = imageView;
        this.contentFrame = recyclerView;
        this.titleText = textView2;
        this.mediaFrame = recyclerView2;
        this.timerText = textView3;
        this.actionLayout = linearLayout3;
        this.filterSpinner = spinner;
        this.sideLayout = linearLayout4;
        this.nextButton = relativeLayout;
        this.bannerImage = imageView2;
        this.closeButton = button;
        this.prevButton = linearLayout5;
        this.skipButton = textView4;
        this.qualitySpinner = spinner2;
        this.presenterState = linearLayout6;
        this.sessionState = imageView3;
        this.videoPlayer = imageView4;
    }
}
