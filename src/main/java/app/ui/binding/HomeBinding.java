/*
 * Gives home-screen code typed access to its widgets: several RecyclerViews, a SliderView, a
 * FrameLayout for featured video, text and image views, and nested bindings for reused sections.
 * The class has no behaviour beyond its constructor. Whoever calls it decides which object goes
 * into which field, and the declared types are the only check on those choices.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import app.ui.course.UnpurchasedCourseBinding;
import app.ui.info.InfoLayoutBinding;
import app.util.PoweredByBinding;

/**
 * Holds a reference to each view and nested binding of the home screen. Every field is final and
 * set once in the constructor. Fields typed as other binding classes (poweredBy,
 * infoLayout, unpurchasedCourseLayout) give access to their own views; they do not replace them.
 */
public final class HomeBinding {
   public final CardView secondaryMainTileLayout;
   public final PoweredByBinding poweredBy;
   /**
    * Three folder filter sections each have a LinearLayout and a RecyclerView field, but only
    * sections one and two also have title and see-all TextViews.
    */
   public final LinearLayout folderFilterTwoLayout;
   public final TextView helplineNumber;
   public final LinearLayout helplineLayout;
   public final CardView mainTileLayout;
   public final FrameLayout featuredVideoContainer;
   public final LinearLayout appCategoryLayout;
   public final TextView seeAllFolderFilterTwo;
   public final LinearLayout folderFilterThreeLayout;
   public final TextView welcomeTitle;
   /**
    * testimonialsMainLayout is an ActionRowBinding, while testimonialsLayout and cardSliderLayout
    * are both ItemListBindings, so those two share one nested layout class.
    */
   public final ActionRowBinding testimonialsMainLayout;
   public final RecyclerView tilesRecycler;
   /**
    * socials, poweredBy, infoLayout and unpurchasedCourseLayout are nested binding objects rather
    * than views; reach their widgets through their own fields.
    */
   public final SocialsBinding socials;
   public final RecyclerView appCategoryRecycler;
   public final ItemListBinding cardSliderLayout;
   public final RecyclerView folderFilterThreeRecycler;
   public final RecyclerView folderFilterTwoRecycler;
   public final ImageView image;
   public final InfoLayoutBinding infoLayout;
   public final TextView seeAllFolderFilterOne;
   public final RelativeLayout languageHolder;
   public final LinearLayout normalFeaturedLayout;
   public final RecyclerView normalFeaturedRecycler;
   public final RecyclerView folderFeaturedRecycler;
   public final LinearLayout folderFilterOneLayout;
   public final LinearLayout folderFeaturedLayout;
   /**
    * slider comes from the autoimageslider library, and sliderLayout is a separate LinearLayout
    * field.
    */
   public final SliderView slider;
   public final LinearLayout sliderLayout;
   public final ItemListBinding testimonialsLayout;
   public final RecyclerView folderFilterOneRecycler;
   public final TextView folderFilterOneTitle;
   public final UnpurchasedCourseBinding unpurchasedCourseLayout;
   public final TextView folderFilterTwoTitle;

   /**
    * The parameters are in alphabetical order, not field order, and many neighbours share a type
    * (several RecyclerViews, LinearLayouts and TextViews in a row). Swapping two of them still
    * compiles but puts the wrong view in a field, so match arguments by name when changing this
    * list.
    */
   public HomeBinding(LinearLayout rootLayout, LinearLayout appCategoryLayout, RecyclerView appCategoryRecycler, ItemListBinding cardSliderLayout, FrameLayout featuredVideoContainer, LinearLayout folderFeaturedLayout, RecyclerView folderFeaturedRecycler, LinearLayout folderFilterOneLayout, RecyclerView folderFilterOneRecycler, TextView folderFilterOneTitle, LinearLayout folderFilterThreeLayout, RecyclerView folderFilterThreeRecycler, LinearLayout folderFilterTwoLayout, RecyclerView folderFilterTwoRecycler, TextView folderFilterTwoTitle, LinearLayout helplineLayout, TextView helplineNumber, ImageView image, InfoLayoutBinding infoLayout, RelativeLayout languageHolder, CardView mainTileLayout, LinearLayout normalFeaturedLayout, RecyclerView normalFeaturedRecycler, PoweredByBinding poweredBy, CardView secondaryMainTileLayout, TextView seeAllFolderFilterOne, TextView seeAllFolderFilterTwo, SliderView slider, LinearLayout sliderLayout, SocialsBinding socials, ItemListBinding testimonialsLayout, ActionRowBinding testimonialsMainLayout, RecyclerView tilesRecycler, UnpurchasedCourseBinding unpurchasedCourseLayout, TextView welcomeTitle) {
      // Each argument is stored as given with no null check, so a missing view shows up only when
      // its field is used.
      this.appCategoryLayout = appCategoryLayout;
      this.appCategoryRecycler = appCategoryRecycler;
      this.cardSliderLayout = cardSliderLayout;
      this.featuredVideoContainer = featuredVideoContainer;
      this.folderFeaturedLayout = folderFeaturedLayout;
      this.folderFeaturedRecycler = folderFeaturedRecycler;
      this.folderFilterOneLayout = folderFilterOneLayout;
      this.folderFilterOneRecycler = folderFilterOneRecycler;
      this.folderFilterOneTitle = folderFilterOneTitle;
      this.folderFilterThreeLayout = folderFilterThreeLayout;
      this.folderFilterThreeRecycler = folderFilterThreeRecycler;
      this.folderFilterTwoLayout = folderFilterTwoLayout;
      this.folderFilterTwoRecycler = folderFilterTwoRecycler;
      this.folderFilterTwoTitle = folderFilterTwoTitle;
      this.helplineLayout = helplineLayout;
      this.helplineNumber = helplineNumber;
      this.image = image;
      this.infoLayout = infoLayout;
      this.languageHolder = languageHolder;
      this.mainTileLayout = mainTileLayout;
      this.normalFeaturedLayout = normalFeaturedLayout;
      this.normalFeaturedRecycler = normalFeaturedRecycler;
      this.poweredBy = poweredBy;
      this.secondaryMainTileLayout = secondaryMainTileLayout;
      this.seeAllFolderFilterOne = seeAllFolderFilterOne;
      this.seeAllFolderFilterTwo = seeAllFolderFilterTwo;
      this.slider = slider;
      this.sliderLayout = sliderLayout;
      this.socials = socials;
      this.testimonialsLayout = testimonialsLayout;
      this.testimonialsMainLayout = testimonialsMainLayout;
      this.tilesRecycler = tilesRecycler;
      this.unpurchasedCourseLayout = unpurchasedCourseLayout;
      this.welcomeTitle = welcomeTitle;
   }
}
