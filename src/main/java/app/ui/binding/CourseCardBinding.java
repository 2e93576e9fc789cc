/*
 * Gives CourseListAdapter one set of field names for two course layouts: each constructor assigns
 * its layout's views to those names, so one bind path fills either. Fields only one layout has are
 * null in the other, so code using rowLayout, mrp, discountPercent, image, share or liveTagLayout
 * has to check for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of a course in CourseListAdapter: the full card (element_all_course_exampur) or the
 * row of a category list (element_course_exampur). Views that a layout lacks stay null.
 */
public final class CourseCardBinding {
    public final View container;
    public final View courseCard;
    public final TextView courseName;
    public final TextView name;
    public final TextView price;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final ImageView thumbnail;
    public final ImageView smallCourseLogo;
    public final View tagBadge;
    public final View rowLayout;
    public final ImageView liveTag;
    public final ImageView newBatchTag;
    public final TextView emiButton;
    public final TextView freeButton;
    public final TextView buyButton;
    public final TextView purchaseButton;
    public final TextView viewCourseButton;
    public final TextView viewDetails;
    public final TextView mrp;
    public final TextView discountPercent;
    public final ImageView image;
    public final ImageView share;
    public final TextView shareText;
    public final LinearLayout liveTagLayout;

    /** The full card; its root is the card itself. */
    public CourseCardBinding(CardView root, TextView courseButton, CardView courseCard, TextView courseInstallment,
            TextView coursePrice, TextView emiButton, ImageView examLogo, TextView feature1, TextView feature2,
            TextView feature3, TextView feature4, TextView feature5, TextView free, ImageView image,
            LinearLayout linearLiveTag, ImageView liveCourse, ImageView liveTag, TextView name, ImageView share,
            LinearLayout shareLayout, TextView shareText, ImageView thumbnail, TextView viewCourse, TextView viewDetails) {
        // container is the layout root: the card itself here, the wrapping LinearLayout in the row
        // constructor.
        this.container = root;
        this.courseCard = courseCard;
        // courseName and name hold the same view in both constructors, so text set through either
        // shows on both.
        this.courseName = name;
        this.name = name;
        this.price = coursePrice;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.thumbnail = thumbnail;
        // The exam logo becomes smallCourseLogo and the share layout becomes tagBadge, so tagBadge
        // is not a separate badge view.
        this.smallCourseLogo = examLogo;
        this.tagBadge = shareLayout;
        // The full card has no frame around it, so rowLayout stays null.
        this.rowLayout = null;
        this.liveTag = liveTag;
        // newBatchTag is the liveCourse image, a different view from liveTag.
        this.newBatchTag = liveCourse;
        this.emiButton = emiButton;
        this.freeButton = free;
        // buyButton is the installment view and purchaseButton the course button; the field names
        // do not follow the layout's.
        this.buyButton = courseInstallment;
        this.purchaseButton = courseButton;
        this.viewCourseButton = viewCourse;
        this.viewDetails = viewDetails;
        // The full card has no MRP or discount percentage views.
        this.mrp = null;
        this.discountPercent = null;
        this.image = image;
        this.share = share;
        this.shareText = shareText;
        this.liveTagLayout = linearLiveTag;
    }

    /** The row of a category list; the card sits inside the row. */
    public CourseCardBinding(LinearLayout root, TextView courseButton, CardView courseCardView, TextView courseInstallment,
            TextView coursePrice, TextView discountPercentage, TextView emiButton, ImageView examLogo, TextView feature1,
            TextView feature2, TextView feature3, TextView feature4, TextView feature5, LinearLayout frame, TextView free,
            ImageView liveCourse, ImageView liveTag, TextView mrp, TextView name, LinearLayout shareLayout,
            TextView shareText, ImageView thumbnail, TextView viewCourse, TextView viewDetails) {
        this.container = root;
        this.courseCard = courseCardView;
        this.courseName = name;
        this.name = name;
        this.price = coursePrice;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.thumbnail = thumbnail;
        this.smallCourseLogo = examLogo;
        this.tagBadge = shareLayout;
        // rowLayout is the frame that wraps the card in the category row.
        this.rowLayout = frame;
        this.liveTag = liveTag;
        this.newBatchTag = liveCourse;
        this.emiButton = emiButton;
        this.freeButton = free;
        this.buyButton = courseInstallment;
        this.purchaseButton = courseButton;
        this.viewCourseButton = viewCourse;
        this.viewDetails = viewDetails;
        // Only the row shows the MRP and discount percentage.
        this.mrp = mrp;
        this.discountPercent = discountPercentage;
        // The row lacks the image, share icon and live tag layout, though it keeps shareText.
        this.image = null;
        this.share = null;
        this.shareText = shareText;
        this.liveTagLayout = null;
    }
}
