package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.course.UnpurchasedCourseBinding;
import app.ui.info.InfoLayoutBinding;
import app.util.PoweredByBinding;

import com.smarteist.autoimageslider.SliderView;

/**
 * Holder for the home screen. Every field is set once in the constructor and never changes.
 * Several fields hold nested bindings rather than views. headerSection and secondaryHeader are two
 * separate ItemListBinding instances, and drawerContainer, tabStrip, footerContainer,
 * refreshContainer and bottomBar are also bindings.
 */
public final class HomeScreenBinding {
    public final RecyclerView categoryList;

    public final RecyclerView featuredList;

    public final LinearLayout featuredLayout;

    public final RecyclerView liveList;

    public final LinearLayout liveLayout;

    public final LinearLayout upcomingLayout;

    public final RecyclerView upcomingList;

    public final LinearLayout videoLayout;

    public final RecyclerView videoList;

    public final ImageView thumbnailImage;

    public final RecyclerView courseList;

    public final RecyclerView testList;

    public final LinearLayout courseLayout;

    public final RecyclerView noteList;

    public final LinearLayout noteLayout;

    public final RecyclerView quizList;

    public final LinearLayout quizLayout;

    public final RecyclerView bookList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final CardView promoCard;

    public final NestedScrollView contentScroll;

    public final RecyclerView searchList;

    public final LinearLayout tabLayout;

    public final SliderView imageSlider;

    public final LinearLayout sliderLayout;

    public final InfoLayoutBinding refreshContainer;

    public final LinearLayout bannerLayout;

    public final UnpurchasedCourseBinding bottomBar;

    public final ActionRowBinding footerContainer;

    public final ItemListBinding headerSection;

    public final PoweredByBinding tabStrip;

    public final ImageView logoImage;

    public final RelativeLayout emptyStateLayout;

    public final SocialsBinding drawerContainer;

    public final LinearLayout searchLayout;

    public final ItemListBinding secondaryHeader;

    // The root layout is passed in but not kept.
    public HomeScreenBinding(@NonNull LinearLayout rootView,
            @NonNull ItemListBinding headerSection,
            @NonNull LinearLayout bannerLayout, @NonNull RecyclerView categoryList,
            @NonNull RecyclerView featuredList, @NonNull LinearLayout featuredLayout,
            @NonNull RecyclerView liveList, @NonNull LinearLayout liveLayout,
            @NonNull LinearLayout upcomingLayout, @NonNull RecyclerView upcomingList,
            @NonNull LinearLayout videoLayout, @NonNull RecyclerView videoList,
            @NonNull ImageView thumbnailImage, @NonNull InfoLayoutBinding refreshContainer,
            @NonNull RelativeLayout emptyStateLayout, @NonNull CardView promoCard,
            @NonNull NestedScrollView contentScroll, @NonNull LinearLayout searchLayout,
            @NonNull RecyclerView searchList, @NonNull PoweredByBinding tabStrip,
            @NonNull LinearLayout tabLayout, @NonNull ImageView logoImage,
            @NonNull SliderView imageSlider, @NonNull LinearLayout sliderLayout,
            @NonNull SocialsBinding drawerContainer, @NonNull ItemListBinding secondaryHeader,
            @NonNull ActionRowBinding footerContainer, @NonNull RecyclerView courseList,
            @NonNull RecyclerView testList, @NonNull LinearLayout courseLayout,
            @NonNull RecyclerView noteList, @NonNull LinearLayout noteLayout,
            @NonNull RecyclerView quizList, @NonNull LinearLayout quizLayout,
            @NonNull RecyclerView bookList, @NonNull UnpurchasedCourseBinding bottomBar,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        // The parameter list has many neighbouring parameters of the same type, such as
        // RecyclerView followed by LinearLayout. Swapping two of them still compiles and just
        // stores each view in the other field, so callers must keep this exact order. The @NonNull
        // annotations are not checked here, and a null argument is stored as is.
        this.headerSection = headerSection;
        this.bannerLayout = bannerLayout;
        this.categoryList = categoryList;
        this.featuredList = featuredList;
        this.featuredLayout = featuredLayout;
        this.liveList = liveList;
        this.liveLayout = liveLayout;
        this.upcomingLayout = upcomingLayout;
        this.upcomingList = upcomingList;
        this.videoLayout = videoLayout;
        this.videoList = videoList;
        this.thumbnailImage = thumbnailImage;
        this.refreshContainer = refreshContainer;
        this.emptyStateLayout = emptyStateLayout;
        this.promoCard = promoCard;
        this.contentScroll = contentScroll;
        this.searchLayout = searchLayout;
        this.searchList = searchList;
        this.tabStrip = tabStrip;
        this.tabLayout = tabLayout;
        this.logoImage = logoImage;
        this.imageSlider = imageSlider;
        this.sliderLayout = sliderLayout;
        this.drawerContainer = drawerContainer;
        this.secondaryHeader = secondaryHeader;
        this.footerContainer = footerContainer;
        this.courseList = courseList;
        this.testList = testList;
        this.courseLayout = courseLayout;
        this.noteList = noteList;
        this.noteLayout = noteLayout;
        this.quizList = quizList;
        this.quizLayout = quizLayout;
        this.bookList = bookList;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
