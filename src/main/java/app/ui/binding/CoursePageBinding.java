/*
 * Holds direct references to thirty-six views of a course page: linear, relative, frame and
 * constraint layouts, numbered texts, two lists, a WebView, an ExoPlayer PlayerView, an image
 * button and images. The one constructor stores every argument in the field of the same name.
 * Nothing is looked up, cast or validated, so the caller must locate the views first.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class CoursePageBinding {
    /**
     * There is no getRoot accessor, so callers read this field directly for the page root.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout firstLayout;
    /**
     * The fourteen TextViews share one type and are told apart only by position, so their meaning
     * comes from the order in which the constructor receives them.
     */
    public final TextView firstText;
    public final LinearLayout secondLayout;
    public final TextView secondText;
    /**
     * The WebView is kept as a plain reference; this class loads nothing into it.
     */
    public final WebView webView;
    public final TextView thirdText;
    public final TextView fourthText;
    public final LinearLayout thirdLayout;
    /**
     * firstList and secondList are both RecyclerViews, and only the constructor's argument order
     * tells them apart.
     */
    public final RecyclerView firstList;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final LinearLayout fourthLayout;
    public final FrameLayout frameLayout;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final RecyclerView secondList;
    public final LinearLayout fifthLayout;
    public final ImageButton imageButton;
    public final RelativeLayout firstRelativeLayout;
    /**
     * PlayerView comes from ExoPlayer's UI module; no player is attached to it here.
     */
    public final PlayerView playerView;
    public final TextView twelfthText;
    public final ImageView firstImage;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout sixthLayout;
    public final LinearLayout seventhLayout;
    public final TextView thirteenthText;
    public final LinearLayout eighthLayout;
    public final LinearLayout ninthLayout;
    public final TextView fourteenthText;
    public final ImageView secondImage;
    public final LinearLayout tenthLayout;
    public final RelativeLayout secondRelativeLayout;

    /**
     * Arguments are assigned in declaration order. Because many neighbouring parameters share a
     * type, swapping two of them still compiles and binds the wrong views, and null arguments are
     * stored as they are and fail only when used.
     */
    public CoursePageBinding(LinearLayout rootLayout, LinearLayout firstLayout, TextView firstText,
            LinearLayout secondLayout, TextView secondText, WebView webView, TextView thirdText, TextView fourthText,
            LinearLayout thirdLayout, RecyclerView firstList, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText, TextView ninthText, LinearLayout fourthLayout,
            FrameLayout frameLayout, TextView tenthText, TextView eleventhText, RecyclerView secondList,
            LinearLayout fifthLayout, ImageButton imageButton, RelativeLayout firstRelativeLayout,
            PlayerView playerView, TextView twelfthText, ImageView firstImage, ConstraintLayout constraintLayout,
            LinearLayout sixthLayout, LinearLayout seventhLayout, TextView thirteenthText, LinearLayout eighthLayout,
            LinearLayout ninthLayout, TextView fourteenthText, ImageView secondImage, LinearLayout tenthLayout,
            RelativeLayout secondRelativeLayout) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.webView = webView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.thirdLayout = thirdLayout;
        this.firstList = firstList;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.fourthLayout = fourthLayout;
        this.frameLayout = frameLayout;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.secondList = secondList;
        this.fifthLayout = fifthLayout;
        this.imageButton = imageButton;
        this.firstRelativeLayout = firstRelativeLayout;
        this.playerView = playerView;
        this.twelfthText = twelfthText;
        this.firstImage = firstImage;
        this.constraintLayout = constraintLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.thirteenthText = thirteenthText;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.fourteenthText = fourteenthText;
        this.secondImage = secondImage;
        this.tenthLayout = tenthLayout;
        this.secondRelativeLayout = secondRelativeLayout;
    }
}
