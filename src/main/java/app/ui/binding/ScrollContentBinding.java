/*
 * Holds the views of two scrolling content layouts in one object, one constructor per layout, with
 * no lookup of its own. Slots shared by name are typed View, ViewGroup or Object so each layout's
 * widget fits. Unlike the other bindings, no label field records which constructor ran. Only
 * iconImage and previewImage are non-final, so they are the only fields that can be reassigned
 * after construction.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.view.WebViewPlayerView;


public final class ScrollContentBinding {
    public final LinearLayout container;
    public final TextView time;
    public final View txtDate;
    /**
     * Not final: set by the second constructor only, so it stays null when the first constructor
     * is used, and code may assign it later.
     */
    public ImageView iconImage;
    public final LinearLayout cardContainer;
    public final View messageView;
    public final NestedScrollView rootView;
    public final View inputView;
    /**
     * LinearLayout in the first layout, PresenterState in the second, hence Object.
     */
    public final Object optionsItem;
    public final View statusView;
    public final TextView txtTime;
    public final TextView cTime;
    public final View labelView;
    public final LinearLayout detailsLayout;
    public final ViewGroup contentGroup;
    public final View progressView;
    public final TextView cDate;
    public final TextView noLiveLecturesToday;
    public final LinearLayout footerLayout;
    public final TextView percentage;
    /**
     * LinearLayout in the first layout, FolderFreeCoursesBinding in the second.
     */
    public final Object includedItem;
    /**
     * Same rule as iconImage: null after the first constructor unless assigned later.
     */
    public ImageView previewImage;
    public final View playerView;

    /**
     * First layout, rooted in a NestedScrollView. It takes twelve TextView parameters and many
     * LinearLayouts, so a misplaced argument of either type still compiles; keep the order exact.
     */
    public ScrollContentBinding(NestedScrollView rootView, LinearLayout container, LinearLayout cardContainer, TextView noLiveLecturesToday, TextView percentage, TextView time, TextView txtTime, TextView cTime, TextView cDate, TextView txtDate, LinearLayout detailsLayout, TextView statusView, TextView labelView, LinearLayout layout, LinearLayout footerLayout, TextView messageView, LinearLayout contentGroup, LinearLayout inputView, LinearLayout optionsItem, TextView progressView, LinearLayout includedItem, TextView playerView) {
        this.rootView = rootView;
        this.container = container;
        this.cardContainer = cardContainer;
        this.noLiveLecturesToday = noLiveLecturesToday;
        this.percentage = percentage;
        this.time = time;
        this.txtTime = txtTime;
        this.cTime = cTime;
        this.cDate = cDate;
        this.txtDate = txtDate;
        this.detailsLayout = detailsLayout;
        this.statusView = statusView;
        this.labelView = labelView;
        this.footerLayout = footerLayout;
        this.messageView = messageView;
        this.contentGroup = contentGroup;
        this.inputView = inputView;
        this.optionsItem = optionsItem;
        this.progressView = progressView;
        this.includedItem = includedItem;
        this.playerView = playerView;
    }

    /**
     * Second layout: time, txtTime, cTime and cDate are Buttons, playerView a WebViewPlayerView
     * and progressView a ProgressBar. The same names therefore refer to interactive widgets here
     * rather than plain text.
     */
    public ScrollContentBinding(LinearLayout container, Button time, ImageView txtDate, ImageView iconImage, LinearLayout cardContainer, RelativeLayout messageView, NestedScrollView rootView, EditText inputView, PresenterState optionsItem, ImageView statusView, Button txtTime, Button cTime, ImageView labelView, LinearLayout detailsLayout, LinearLayout layout, RelativeLayout contentGroup, ProgressBar progressView, Button cDate, TextView noLiveLecturesToday, LinearLayout footerLayout, TextView percentage, FolderFreeCoursesBinding includedItem, ImageView previewImage, WebViewPlayerView playerView) {
        this.container = container;
        this.time = time;
        this.txtDate = txtDate;
        this.iconImage = iconImage;
        this.cardContainer = cardContainer;
        this.messageView = messageView;
        this.rootView = rootView;
        this.inputView = inputView;
        this.optionsItem = optionsItem;
        this.statusView = statusView;
        this.txtTime = txtTime;
        this.cTime = cTime;
        this.labelView = labelView;
        this.detailsLayout = detailsLayout;
        this.contentGroup = contentGroup;
        this.progressView = progressView;
        this.cDate = cDate;
        this.noLiveLecturesToday = noLiveLecturesToday;
        this.footerLayout = footerLayout;
        this.percentage = percentage;
        this.includedItem = includedItem;
        this.previewImage = previewImage;
        this.playerView = playerView;
    }
}
