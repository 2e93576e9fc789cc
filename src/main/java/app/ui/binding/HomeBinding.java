package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import course.UnpurchasedCourseBinding;
import info.InfoLayoutBinding;
import app.util.PoweredByBinding;

/**
 * Holds a reference to each view and nested binding of the home screen. Every field is final and
 * set once in the constructor. Fields typed as other binding classes (bannerHolder,
 * navigationItem, statusHolder) give access to their own views; they do not replace them.
 */
public final class HomeBinding {
   public final CardView bannerCard;
   public final PoweredByBinding bannerHolder;
   public final LinearLayout bottomLayout;
   public final TextView captionText;
   public final LinearLayout contentLayout;
   public final CardView cardView;
   public final FrameLayout frameContainer;
   public final LinearLayout headerLayout;
   public final TextView discountText;
   public final LinearLayout footerLayout;
   public final TextView footnoteText;
   public final CourseFilter gridHolder;
   public final RecyclerView gridList;
   public final PlayerController extraHolder;
   public final RecyclerView firstList;
   public final ItemModel firstSection;
   public final RecyclerView fourthList;
   public final RecyclerView fifthList;
   public final ImageView imageView;
   public final InfoLayoutBinding navigationItem;
   public final TextView priceText;
   public final RelativeLayout topLayout;
   public final LinearLayout promoLayout;
   public final RecyclerView promoList;
   public final RecyclerView secondList;
   public final LinearLayout secondLayout;
   public final LinearLayout sectionLayout;
   public final SliderView sliderView;
   public final LinearLayout sliderLayout;
   public final ItemModel thirdSection;
   public final RecyclerView thirdList;
   public final TextView titleText;
   public final UnpurchasedCourseBinding statusHolder;
   public final TextView subtitleText;

   /**
    * The argument order differs from the field declaration order. Many parameters share a type
    * (RecyclerView, LinearLayout, TextView, ItemModel), so passing two in swapped positions
    * compiles and silently binds the wrong view to a field.
    */
   public HomeBinding(LinearLayout rootLayout, LinearLayout headerLayout, RecyclerView firstList, ItemModel firstSection, FrameLayout frameContainer, LinearLayout sectionLayout, RecyclerView secondList, LinearLayout secondLayout, RecyclerView thirdList, TextView titleText, LinearLayout footerLayout, RecyclerView fourthList, LinearLayout bottomLayout, RecyclerView fifthList, TextView subtitleText, LinearLayout contentLayout, TextView captionText, ImageView imageView, InfoLayoutBinding navigationItem, RelativeLayout topLayout, CardView cardView, LinearLayout promoLayout, RecyclerView promoList, PoweredByBinding bannerHolder, CardView bannerCard, TextView priceText, TextView discountText, SliderView sliderView, LinearLayout sliderLayout, PlayerController extraHolder, ItemModel thirdSection, CourseFilter gridHolder, RecyclerView gridList, UnpurchasedCourseBinding statusHolder, TextView footnoteText) {
      this.headerLayout = headerLayout;
      this.firstList = firstList;
      this.firstSection = firstSection;
      this.frameContainer = frameContainer;
      this.sectionLayout = sectionLayout;
      this.secondList = secondList;
      this.secondLayout = secondLayout;
      this.thirdList = thirdList;
      this.titleText = titleText;
      this.footerLayout = footerLayout;
      this.fourthList = fourthList;
      this.bottomLayout = bottomLayout;
      this.fifthList = fifthList;
      this.subtitleText = subtitleText;
      this.contentLayout = contentLayout;
      this.captionText = captionText;
      this.imageView = imageView;
      this.navigationItem = navigationItem;
      this.topLayout = topLayout;
      this.cardView = cardView;
      this.promoLayout = promoLayout;
      this.promoList = promoList;
      this.bannerHolder = bannerHolder;
      this.bannerCard = bannerCard;
      this.priceText = priceText;
      this.discountText = discountText;
      this.sliderView = sliderView;
      this.sliderLayout = sliderLayout;
      this.extraHolder = extraHolder;
      this.thirdSection = thirdSection;
      this.gridHolder = gridHolder;
      this.gridList = gridList;
      this.statusHolder = statusHolder;
      this.footnoteText = footnoteText;
   }
}
