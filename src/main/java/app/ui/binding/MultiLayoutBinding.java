/*
 * Holds the views of one of four layouts in fourteen shared slots, tagged with a variant from 0 to
 * 3 that each constructor fixes. The constructors put different view types in the same slot, e.g.
 * progressView is a ProgressBar under variant 0 and an EditText under variant 1, so code must
 * check variant before casting a View-typed slot. getPrimaryLayout is the only method and returns
 * primaryLayout for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MultiLayoutBinding {
    // Identifies which layout this binding was created for
    public final int variant;
    
    public final TextView subtitleText;
    /**
     * trailContainer and leadContainer are CardViews under variant 2 and LinearLayouts under
     * variants 0, 1 and 3.
     */
    public final ViewGroup trailContainer;
    public final ImageView iconImage;
    public final View progressView;
    /**
     * The numbered slots are View-typed because their types vary: variant 1 puts the ScrollView
     * root in slotOne and a CircleImageView in slotFive, and variant 3 puts a CircularProgressBar
     * in slotFour.
     */
    public final View slotSix;
    public final View slotFive;
    public final TextView titleText;
    public final LinearLayout secondaryLayout;
    public final View slotFour;
    public final View slotOne;
    public final View slotThree;
    public final View slotTwo;
    public final ViewGroup leadContainer;
    public final LinearLayout primaryLayout;

    /**
     * Variant 2: every argument goes to the field of the same name; both containers are CardViews
     * and progressView is an ImageView.
     */
    public MultiLayoutBinding(CardView leadContainer,
                              TextView titleText,
                              CardView trailContainer,
                              TextView subtitleText,
                              ImageView iconImage,
                              ImageView slotSix,
                              ImageView progressView,
                              TextView slotOne,
                              TextView slotTwo,
                              LinearLayout primaryLayout,
                              LinearLayout secondaryLayout,
                              TextView slotThree,
                              TextView slotFour,
                              TextView slotFive) {
        this.variant = 2;
        this.primaryLayout = primaryLayout;
        this.iconImage = iconImage;
        this.secondaryLayout = secondaryLayout;
        this.leadContainer = leadContainer;
        this.trailContainer = trailContainer;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressView = progressView;
    }

    /**
     * Variant 3: arguments map by name; slotOne and slotFive are RelativeLayouts and progressView
     * an ImageView.
     */
    public MultiLayoutBinding(LinearLayout primaryLayout,
                              ImageView iconImage,
                              LinearLayout secondaryLayout,
                              LinearLayout leadContainer,
                              LinearLayout trailContainer,
                              RelativeLayout slotOne,
                              ImageView slotTwo,
                              ImageView slotThree,
                              CircularProgressBar slotFour,
                              RelativeLayout slotFive,
                              ImageView slotSix,
                              TextView titleText,
                              TextView subtitleText,
                              ImageView progressView) {
        this.variant = 3;
        this.primaryLayout = primaryLayout;
        this.iconImage = iconImage;
        this.secondaryLayout = secondaryLayout;
        this.leadContainer = leadContainer;
        this.trailContainer = trailContainer;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressView = progressView;
    }
    
    /**
     * Variant 0: the root goes to primaryLayout, and the parameters named slotTwo and slotOne are
     * crossed over, so slotOne receives the sixth argument and slotTwo the ninth.
     */
    public MultiLayoutBinding(LinearLayout root, LinearLayout secondaryLayout, TextView titleText, LinearLayout leadContainer, TextView subtitle, TextView slotTwo, ImageView iconImage, LinearLayout trailContainer, TextView slotOne, ProgressBar progressView, TextView slotThree, TextView slotFour, TextView slotFive, TextView slotSix) {
        this.variant = 0;
        this.primaryLayout = root;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.leadContainer = leadContainer;
        this.subtitleText = subtitle;
        this.slotOne = slotTwo;
        this.iconImage = iconImage;
        this.trailContainer = trailContainer;
        this.slotTwo = slotOne;
        this.progressView = progressView;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
    }

    /**
     * Variant 1: the ScrollView root goes to slotOne, not primaryLayout, which gets l1; the
     * EditTexts fill slotTwo, slotFour, slotSix and progressView, and the four LinearLayouts fill
     * primaryLayout, secondaryLayout, leadContainer and trailContainer.
     */
    public MultiLayoutBinding(ScrollView root, TextView titleText, TextView subtitle, EditText name, ImageView icon, Spinner spinner, EditText email, CircleImageView userPro, EditText mobile, EditText city, LinearLayout l1, LinearLayout l2, LinearLayout scList, LinearLayout sbList) {
        this.variant = 1;
        this.slotOne = root;
        this.titleText = titleText;
        this.subtitleText = subtitle;
        this.slotTwo = name;
        this.iconImage = icon;
        this.slotThree = spinner;
        this.slotFour = email;
        this.slotFive = userPro;
        this.slotSix = mobile;
        this.progressView =   city;
        this.primaryLayout = l1;
        this.secondaryLayout = l2;
        this.leadContainer = scList;
        this.trailContainer = sbList;
    }

    /**
     * Both branches return primaryLayout, so the variant does not change the result; under variant
     * 1 that is the l1 layout, not the ScrollView kept in slotOne.
     */
    public final
    LinearLayout getPrimaryLayout() {
        switch (this.variant) {
            case 0:


                return  this.primaryLayout;



             default: return  this.primaryLayout;



        }
    }
}
