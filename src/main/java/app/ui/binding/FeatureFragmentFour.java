/*
 * Holds the views of one of three layouts in twenty public final slots, filled by whichever
 * constructor built the object. Each constructor maps its arguments onto the slots in its own
 * order, so the same slot holds different types per layout; e.g. rootContainer is a
 * ConstraintLayout, a RelativeLayout or a CardView. No variant is recorded, so code reading a slot
 * must know which constructor made the object before casting it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;


public final class FeatureFragmentFour {
    /**
     * The Object-typed slots titleSlot, refreshSlot, sectionSlot, contentSlot and itemSlot take
     * nested bindings or a FeedItem from the first constructor and views from the other two; e.g.
     * titleSlot is a DialogBinding2 or a TextView.
     */
    public final Object titleSlot;

    /**
     * A RelativeLayout, an ImageButton or a LinearLayout, depending on the constructor.
     */
    public final View buttonView;

    /**
     * An EditText, a NestedScrollView or a CardView, depending on the constructor.
     */
    public final View panelView;

    public final LinearLayout bodyLayout;

    public final LinearLayout headerLayout;

    /**
     * A NestedScrollView under the first constructor and a LinearLayout under the other two.
     */
    public final ViewGroup listLayout;

    public final TextView titleText;

    public final Object refreshSlot;

    public final View tailView;

    public final View badgeView;

    public final ImageView imageTwo;

    public final ImageView imageOne;

    public final View optionView;

    public final View listView;

    public final Object sectionSlot;

    public final ViewGroup rootContainer;

    public final View actionView;

    public final Object contentSlot;

    public final Object itemSlot;

    public final View labelView;


    /**
     * Every argument goes to the field of the same name; this is the only form that fills the
     * Object slots with nested bindings and a FeedItem, and listView is any View here.
     */
    public FeatureFragmentFour(ConstraintLayout rootContainer, LinearLayout headerLayout, EditText panelView,
                               View listView, StudyMaterialDialogBinding sectionSlot, NestedScrollView listLayout,
                               TextView titleText, FolderFreeCoursesBinding itemSlot, LinearLayout bodyLayout,
                               RelativeLayout buttonView, OptionPanelBinding contentSlot, ImageView imageOne,
                               ImageView imageTwo, ImageView optionView, RecyclerView actionView,
                               AdvancedWebView labelView, RelativeLayout badgeView, MathView tailView,
                               DialogBinding2 titleSlot, FeedItem refreshSlot) {
        this.rootContainer = rootContainer;
        this.headerLayout = headerLayout;
        this.panelView = panelView;
        this.listView = listView;
        this.sectionSlot = sectionSlot;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.itemSlot = itemSlot;
        this.bodyLayout = bodyLayout;
        this.buttonView = buttonView;
        this.contentSlot = contentSlot;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.optionView = optionView;
        this.actionView = actionView;
        this.labelView = labelView;
        this.badgeView = badgeView;
        this.tailView = tailView;
        this.titleSlot = titleSlot;
        this.refreshSlot = refreshSlot;
    }

    /**
     * Again each argument goes to the field of its own name; here refreshSlot is a
     * SwipeRefreshLayout, listView a RecyclerView and several Object slots hold TextViews.
     */
    public FeatureFragmentFour(RelativeLayout rootContainer, LinearLayout headerLayout, TextView titleText,
                               TextView contentSlot, TextView optionView, LinearLayout bodyLayout,
                               TextView actionView, NestedScrollView panelView, ImageView imageOne,
                               RelativeLayout itemSlot, TextView labelView, LinearLayout sectionSlot,
                               TextView badgeView, ImageView imageTwo, TextView tailView,
                               ImageButton buttonView, LinearLayout listLayout, TextView titleSlot,
                               SwipeRefreshLayout refreshSlot, RecyclerView listView) {
        this.rootContainer = rootContainer;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentSlot = contentSlot;
        this.optionView = optionView;
        this.bodyLayout = bodyLayout;
        this.actionView = actionView;
        this.panelView = panelView;
        this.imageOne = imageOne;
        this.itemSlot = itemSlot;
        this.labelView = labelView;
        this.sectionSlot = sectionSlot;
        this.badgeView = badgeView;
        this.imageTwo = imageTwo;
        this.tailView = tailView;
        this.buttonView = buttonView;
        this.listLayout = listLayout;
        this.titleSlot = titleSlot;
        this.refreshSlot = refreshSlot;
        this.listView = listView;
    }

    /**
     * Argument names differ from field names, so the mapping has to be read line by line: e.g. the
     * inner cardView goes to panelView, streakLayout to buttonView, contentView to listView and
     * introText to refreshSlot.
     */
    public FeatureFragmentFour(CardView rootView, LinearLayout statusBar, TextView inputField,
                               TextView tagView, ImageView leadingIcon, ImageView imageIcon, CardView cardView, TextView journalLabel,
                               TextView descriptionLabel, TextView statsText, TextView lessonLabel,
                               LinearLayout commentLayout, LinearLayout messageLayout, LinearLayout ratingLayout,
                               View contentView, TextView nameLabel, TextView coursesText, LinearLayout headerLabel,
                               TextView introText, LinearLayout streakLayout) {
        this.rootContainer = rootView;
        this.headerLayout = statusBar;
        this.titleText = inputField;
        this.contentSlot = tagView;
        this.imageOne = leadingIcon;
        this.imageTwo = imageIcon;
        this.panelView = cardView;
        this.optionView = journalLabel;
        this.actionView = descriptionLabel;
        this.labelView = statsText;
        this.badgeView = lessonLabel;
        this.bodyLayout = commentLayout;
        this.sectionSlot = messageLayout;
        this.listLayout = ratingLayout;
        this.listView = contentView;
        this.tailView = nameLabel;
        this.titleSlot = coursesText;
        this.itemSlot = headerLabel;
        this.refreshSlot = introText;
        this.buttonView = streakLayout;
    }

}
