/*
 * Serves two kinds of screen through two constructors. The four-argument one wraps a web page
 * under a pull-to-refresh layout and records in variant which layout it came from. The long one
 * carries a course detail screen's views: its header becomes root, its description web view
 * becomes webView, swipeRefreshLayout is null and variant is 0. Code reading the binding must know
 * which constructor made it, because the four-argument form leaves every course field null.
 */
package app.ui.binding;

import android.view.ViewGroup;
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of the layouts that hold a web page in a pull-to-refresh frame (fragment_web_view: variant 14). */
public final class UnpurchasedCourseBinding {
    public final ViewGroup root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;
    /**
     * Taken from the caller in the four-argument constructor. The course constructor always sets
     * it to 0.
     */
    public final int variant;

    // a course's detail (fragment_course_detail, CourseDetailFragment3); its description web view is webView
    public LinearLayout headerLayout;
    /**
     * These course fields are not final and are set only by the long constructor, so in the
     * web-page form every one of them stays null.
     */
    public LinearLayout contentLayout;
    public TextView titleText;
    public LinearLayout detailsLayout;
    public TextView subtitleText;
    public TextView priceText;
    public TextView dateText;
    public LinearLayout tagsLayout;
    public RecyclerView lessonList;
    public TextView durationText;
    public TextView viewsText;
    public TextView likesText;
    public TextView commentsText;
    public TextView authorText;
    public LinearLayout actionsLayout;
    public FrameLayout videoContainer;
    public TextView speedText;
    public TextView qualityText;
    public RecyclerView relatedList;
    public LinearLayout bottomLayout;
    public ImageButton shareButton;
    public RelativeLayout playerRoot;
    public PlayerView playerView;
    public TextView captionText;
    public ImageView priceIcon;
    public ConstraintLayout constraintRoot;
    public LinearLayout footerLayout;
    public LinearLayout sideLayout;
    public TextView badgeText;
    public LinearLayout infoLayout;
    public LinearLayout extraLayout;
    public TextView labelText;
    public ImageView iconView;
    public LinearLayout tabLayout;
    public RelativeLayout bannerLayout;

    /**
     * Stores the arguments unchanged and checks none of them, so the refresh layout or web view is
     * null if the caller passes null.
     */
    public UnpurchasedCourseBinding(ViewGroup root, SwipeRefreshLayout swipeRefreshLayout, WebView webView, int variant) {
        this.root = root;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
        this.variant = variant;
    }
    /**
     * Takes thirty-six arguments in a fixed order. The sixth, descriptionWebView, is the only one
     * not stored under its own name: it fills webView.
     */
    public UnpurchasedCourseBinding(LinearLayout headerLayout, LinearLayout contentLayout, TextView titleText, LinearLayout detailsLayout, TextView subtitleText, WebView descriptionWebView, TextView priceText, TextView dateText, LinearLayout tagsLayout, RecyclerView lessonList, TextView durationText, TextView viewsText, TextView likesText, TextView commentsText, TextView authorText, LinearLayout actionsLayout, FrameLayout videoContainer, TextView speedText, TextView qualityText, RecyclerView relatedList, LinearLayout bottomLayout, ImageButton shareButton, RelativeLayout playerRoot, PlayerView playerView, TextView captionText, ImageView priceIcon, ConstraintLayout constraintRoot, LinearLayout footerLayout, LinearLayout sideLayout, TextView badgeText, LinearLayout infoLayout, LinearLayout extraLayout, TextView labelText, ImageView iconView, LinearLayout tabLayout, RelativeLayout bannerLayout) {
        // root and headerLayout refer to the same view in this form.
        this.root = headerLayout;
        // There is no refresh layout in this form, so code that starts or stops refreshing must
        // check for null first.
        this.swipeRefreshLayout = null;
        this.webView = descriptionWebView;
        // A caller of the other constructor that also passes 0 makes the two forms
        // indistinguishable by variant alone.
        this.variant = 0;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.tagsLayout = tagsLayout;
        this.lessonList = lessonList;
        this.durationText = durationText;
        this.viewsText = viewsText;
        this.likesText = likesText;
        this.commentsText = commentsText;
        this.authorText = authorText;
        this.actionsLayout = actionsLayout;
        this.videoContainer = videoContainer;
        this.speedText = speedText;
        this.qualityText = qualityText;
        this.relatedList = relatedList;
        this.bottomLayout = bottomLayout;
        this.shareButton = shareButton;
        this.playerRoot = playerRoot;
        this.playerView = playerView;
        this.captionText = captionText;
        this.priceIcon = priceIcon;
        this.constraintRoot = constraintRoot;
        this.footerLayout = footerLayout;
        this.sideLayout = sideLayout;
        this.badgeText = badgeText;
        this.infoLayout = infoLayout;
        this.extraLayout = extraLayout;
        this.labelText = labelText;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.bannerLayout = bannerLayout;
    }
}
