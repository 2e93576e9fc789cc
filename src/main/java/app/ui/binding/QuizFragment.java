/*
 * Holds the views of one of two layouts in twenty-five public final fields, filled by whichever
 * constructor built the object; no variant is kept, so the reader must know the layout before
 * casting a field. The first constructor assigns every field from the parameter of the same name
 * and supplies nested bindings for the Object-typed fields. The second maps differently named
 * arguments onto the same fields and gives plain views instead.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PoweredByBinding;

import com.smarteist.autoimageslider.SliderView;

import app.ui.course.UnpurchasedCourseBinding;

import app.ui.info.InfoLayoutBinding;

public final class QuizFragment {
    public final LinearLayout footerContainer;
    public final RecyclerView progressList;
    /**
     * The Object-typed fields socialList, quizContainer, resultSection, contentList, playerList,
     * consentBar and startSection hold a nested binding under the first constructor and a view
     * under the second; e.g. socialList is an ItemListBinding or a FrameLayout.
     */
    public final Object socialList;
    public final LinearLayout footer;
    public final RecyclerView answerRecycler;
    public final TextView headerTitle;
    public final ImageView iconImage;
    public final Object quizContainer;
    /**
     * summaryLabel, introContainer and footerDivider are a CardView, a NestedScrollView and a
     * SliderView in the first layout and LinearLayouts in the second.
     */
    public final ViewGroup summaryLabel;
    public final ViewGroup introContainer;
    public final LinearLayout summaryLayout;
    public final RecyclerView historyList;
    /**
     * A TextView in the first layout and a LinearLayout in the second; topSpacer and tabBar
     * likewise go from TextView to RecyclerView.
     */
    public final View contentScroll;
    public final Object resultSection;
    public final ViewGroup footerDivider;
    public final LinearLayout animationSection;
    public final Object contentList;
    public final Object playerList;
    public final Object consentBar;
    public final RecyclerView socials;
    public final View topSpacer;
    public final LinearLayout emptyState;
    public final View tabBar;
    public final Object startSection;
    /**
     * A TextView under the first constructor and an EditText under the second.
     */
    public final TextView footerBrand;

    public QuizFragment(LinearLayout footerContainer, RecyclerView progressList, ItemListBinding socialList,
                        LinearLayout footer, RecyclerView answerRecycler, TextView headerTitle,
                        ImageView iconImage, InfoLayoutBinding quizContainer, RelativeLayout rootLayout,
                        CardView summaryLabel, NestedScrollView introContainer, LinearLayout summaryLayout,
                        RecyclerView historyList, TextView contentScroll, PoweredByBinding resultSection,
                        SliderView footerDivider, LinearLayout animationSection, SocialsBinding contentList,
                        ItemListBinding playerList, ActionRowBinding consentBar, RecyclerView socials,
                        TextView topSpacer, LinearLayout emptyState, TextView tabBar,
                        UnpurchasedCourseBinding startSection, TextView footerBrand) {
        this.footerContainer = footerContainer;
        this.progressList = progressList;
        this.socialList = socialList;
        this.footer = footer;
        this.answerRecycler = answerRecycler;
        this.headerTitle = headerTitle;
        this.iconImage = iconImage;
        this.quizContainer = quizContainer;
        this.summaryLabel = summaryLabel;
        this.introContainer = introContainer;
        this.summaryLayout = summaryLayout;
        this.historyList = historyList;
        this.contentScroll = contentScroll;
        this.resultSection = resultSection;
        this.footerDivider = footerDivider;
        this.animationSection = animationSection;
        this.contentList = contentList;
        this.playerList = playerList;
        this.consentBar = consentBar;
        this.socials = socials;
        this.topSpacer = topSpacer;
        this.emptyState = emptyState;
        this.tabBar = tabBar;
        this.startSection = startSection;
        this.footerBrand = footerBrand;
    }

    /**
     * Argument names do not match field names, so the mapping has to be read line by line: e.g.
     * headerLayout goes to animationSection, statusText to headerTitle, headerView, an EditText,
     * to footerBrand and questionRecycler to tabBar.
     */
    public QuizFragment(RelativeLayout rootLayout,
                        FrameLayout socialSlot,
                        LinearLayout footerLayout,
                        RecyclerView progressRecycler,
                        LinearLayout footerBarLayout,
                        RecyclerView answerRecycler,
                        RecyclerView historyRecycler1,
                        LinearLayout statsForm,
                        RecyclerView socialRecycler,
                        LinearLayout headerLayout,
                        ImageView iconImage,
                        LinearLayout emptyLayout,
                        TextView statusText,
                        RecyclerView recyclerContent1,
                        LinearLayout skipButton,
                        RecyclerView recyclerContent,
                        LinearLayout headerRow,
                        RecyclerView vipRecycler,
                        FrameLayout quizLayout,
                        EditText headerView,
                        LinearLayout actionRow,
                        RecyclerView labelText,
                        RecyclerView questionRecycler,
                        LinearLayout quizForm,
                        LinearLayout subtitleText,
                        RecyclerView footerAction) {
        this.socialList = socialSlot;
        this.footerContainer = footerLayout;
        this.progressList = progressRecycler;
        this.footer = footerBarLayout;
        this.answerRecycler = answerRecycler;
        this.historyList = historyRecycler1;
        this.summaryLayout = statsForm;
        this.socials = socialRecycler;
        this.animationSection = headerLayout;
        this.iconImage = iconImage;
        this.emptyState = emptyLayout;
        this.headerTitle = statusText;
        this.contentList = recyclerContent1;
        this.summaryLabel = skipButton;
        this.playerList = recyclerContent;
        this.introContainer = headerRow;
        this.consentBar = vipRecycler;
        // The FrameLayout quizLayout lands in quizContainer, which holds an InfoLayoutBinding
        // under the other constructor.
        this.quizContainer = quizLayout;
        this.footerBrand = headerView;
        this.contentScroll = actionRow;
        this.topSpacer = labelText;
        this.tabBar = questionRecycler;
        this.resultSection = quizForm;
        this.footerDivider = subtitleText;
        this.startSection = footerAction;
    }
}
