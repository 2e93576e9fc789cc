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
   public final LinearLayout folderFilterTwoLayout;
   public final TextView helplineNumber;
   public final LinearLayout helplineLayout;
   public final CardView mainTileLayout;
   public final FrameLayout featuredVideoContainer;
   public final LinearLayout appCategoryLayout;
   public final TextView seeAllFolderFilterTwo;
   public final LinearLayout folderFilterThreeLayout;
   public final TextView welcomeTitle;
   public final ActionRowBinding testimonialsMainLayout;
   public final RecyclerView tilesRecycler;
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
   public final SliderView slider;
   public final LinearLayout sliderLayout;
   public final ItemListBinding testimonialsLayout;
   public final RecyclerView folderFilterOneRecycler;
   public final TextView folderFilterOneTitle;
   public final UnpurchasedCourseBinding unpurchasedCourseLayout;
   public final TextView folderFilterTwoTitle;

   /**
    * The argument order differs from the field declaration order. Many parameters share a type
    * (RecyclerView, LinearLayout, TextView, ItemModel), so passing two in swapped positions
    * compiles and silently binds the wrong view to a field.
    */
   public HomeBinding(LinearLayout rootLayout, LinearLayout headerLayout, RecyclerView firstList, ItemListBinding firstSection, FrameLayout frameContainer, LinearLayout sectionLayout, RecyclerView secondList, LinearLayout secondLayout, RecyclerView thirdList, TextView titleText, LinearLayout footerLayout, RecyclerView fourthList, LinearLayout bottomLayout, RecyclerView fifthList, TextView subtitleText, LinearLayout contentLayout, TextView captionText, ImageView imageView, InfoLayoutBinding navigationItem, RelativeLayout topLayout, CardView cardView, LinearLayout promoLayout, RecyclerView promoList, PoweredByBinding bannerHolder, CardView bannerCard, TextView priceText, TextView discountText, SliderView sliderView, LinearLayout sliderLayout, SocialsBinding extraHolder, ItemListBinding thirdSection, ActionRowBinding gridHolder, RecyclerView gridList, UnpurchasedCourseBinding statusHolder, TextView footnoteText) {
      this.appCategoryLayout = headerLayout;
      this.appCategoryRecycler = firstList;
      this.cardSliderLayout = firstSection;
      this.featuredVideoContainer = frameContainer;
      this.folderFeaturedLayout = sectionLayout;
      this.folderFeaturedRecycler = secondList;
      this.folderFilterOneLayout = secondLayout;
      this.folderFilterOneRecycler = thirdList;
      this.folderFilterOneTitle = titleText;
      this.folderFilterThreeLayout = footerLayout;
      this.folderFilterThreeRecycler = fourthList;
      this.folderFilterTwoLayout = bottomLayout;
      this.folderFilterTwoRecycler = fifthList;
      this.folderFilterTwoTitle = subtitleText;
      this.helplineLayout = contentLayout;
      this.helplineNumber = captionText;
      this.image = imageView;
      this.infoLayout = navigationItem;
      this.languageHolder = topLayout;
      this.mainTileLayout = cardView;
      this.normalFeaturedLayout = promoLayout;
      this.normalFeaturedRecycler = promoList;
      this.poweredBy = bannerHolder;
      this.secondaryMainTileLayout = bannerCard;
      this.seeAllFolderFilterOne = priceText;
      this.seeAllFolderFilterTwo = discountText;
      this.slider = sliderView;
      this.sliderLayout = sliderLayout;
      this.socials = extraHolder;
      this.testimonialsLayout = thirdSection;
      this.testimonialsMainLayout = gridHolder;
      this.tilesRecycler = gridList;
      this.unpurchasedCourseLayout = statusHolder;
      this.welcomeTitle = footnoteText;
   }
}
