/*
 * Holds the views of a course card, namely an image, a title, price texts, share controls and a
 * row of action buttons, together with its root. bind walks sixteen required children of a
 * CardView in a fixed order and throws on the first one missing; the two other constructors are
 * filled by callers with different widget sets. Many fields are typed View or Object so that every
 * constructor can store its own widget types in the same slots. What a field holds therefore
 * depends on which constructor built the object.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;
import adapter.PlayerController;

public final class CourseCardBinding3 {
    public final View buy;
    public final View discountRange;
    /**
     * Object-typed, as are shareTv, title, viewCourse and viewDetail, because the last constructor
     * stores a PlayerController, a CardPresenter and nested bindings in them.
     */
    public final Object free;
    /**
     * image, newBatchTag and share are typed ImageView, so every constructor must supply
     * ImageViews for them.
     */
    public final ImageView image;
    public final View installment;
    public final View mrp;
    public final ImageView newBatchTag;
    public final View price;
    /**
     * priceLayout and shareLayout hold LinearLayouts under every constructor.
     */
    public final LinearLayout priceLayout;
    public final ImageView share;
    public final LinearLayout shareLayout;
    public final Object shareTv;
    public final Object title;
    /**
     * bind stores the card itself here as well as in root, while the other constructors put a
     * TextView or an EditText here.
     */
    public final View rootCard;
    public final Object viewCourse;
    public final View viewDemo;
    public final Object viewDetail;
    /**
     * Holds a CardView from bind and from the second constructor, and a ConstraintLayout from the
     * third.
     */
    public final ViewGroup root;

    /**
     * Used by bind; the typed parameters mean buy, free, installment and the three view buttons
     * hold Buttons, and the texts hold TextViews.
     */
    public CourseCardBinding3(CardView root, Button buy, CardView rootCard, TextView discountRange, Button free,
            ImageView image, Button installment, TextView mrp, ImageView newBatchTag, TextView price,
            LinearLayout priceLayout, ImageView share, LinearLayout shareLayout, TextView shareTv, TextView title,
            Button viewCourse, Button viewDemo, Button viewDetail) {
        this.root = root;
        this.buy = buy;
        this.rootCard = rootCard;
        this.discountRange = discountRange;
        this.free = free;
        this.image = image;
        this.installment = installment;
        this.mrp = mrp;
        this.newBatchTag = newBatchTag;
        this.price = price;
        this.priceLayout = priceLayout;
        this.share = share;
        this.shareLayout = shareLayout;
        this.shareTv = shareTv;
        this.title = title;
        this.viewCourse = viewCourse;
        this.viewDemo = viewDemo;
        this.viewDetail = viewDetail;
    }

    /**
     * Each lookup first sets id, so when the chain stops the exception names the missing view; for
     * example, a card lacking share_tv fails after share_layout was found and reports share_tv.
     * All sixteen children must be present for an object to be returned.
     */
    public static CourseCardBinding3 bind(View view) {
        int id = R.id.buy;
        Button buy = (Button) ViewBindings.findChildViewById(view, R.id.buy);
        if (buy != null) {
            // The cast happens right after buy is found and throws ClassCastException if the bound
            // view is not a CardView.
            CardView cardView = (CardView) view;
            id = R.id.discount_range;
            TextView discountRange = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
            if (discountRange != null) {
                id = R.id.free;
                Button free = (Button) ViewBindings.findChildViewById(view, R.id.free);
                if (free != null) {
                    id = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (image != null) {
                        id = R.id.installment;
                        Button installment = (Button) ViewBindings.findChildViewById(view, R.id.installment);
                        if (installment != null) {
                            id = R.id.mrp;
                            TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                            if (mrp != null) {
                                id = R.id.new_batch_tag;
                                ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                                if (newBatchTag != null) {
                                    id = R.id.price;
                                    TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                    if (price != null) {
                                        id = R.id.price_layout;
                                        LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                        if (priceLayout != null) {
                                            id = R.id.share;
                                            ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                            if (share != null) {
                                                id = R.id.share_layout;
                                                LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                                if (shareLayout != null) {
                                                    id = R.id.share_tv;
                                                    TextView shareTv = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                                    if (shareTv != null) {
                                                        id = R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                        if (title != null) {
                                                            id = R.id.view_course;
                                                            Button viewCourse = (Button) ViewBindings.findChildViewById(view, R.id.view_course);
                                                            if (viewCourse != null) {
                                                                id = R.id.view_demo;
                                                                Button viewDemo = (Button) ViewBindings.findChildViewById(view, R.id.view_demo);
                                                                if (viewDemo != null) {
                                                                    id = R.id.view_detail;
                                                                    Button viewDetail = (Button) ViewBindings.findChildViewById(view, R.id.view_detail);
                                                                    if (viewDetail != null) {
                                                                        // Passing cardView for both root and rootCard makes
                                                                        // the two fields the same object.
                                                                        return new CourseCardBinding3(cardView, buy, cardView, discountRange, free, image, installment, mrp, newBatchTag, price, priceLayout, share, shareLayout, shareTv, title, viewCourse, viewDemo, viewDetail);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the remembered id into the
        // resource name used in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the same fields from a different widget set: buy, free and rootCard become TextViews,
     * installment an ImageButton and viewDemo an ImageView, so code reading these fields must know
     * which constructor was used before casting.
     */
    public CourseCardBinding3(LinearLayout priceLayout, TextView discountRange, CardView root, TextView mrp,
            ImageView image, TextView price, TextView shareTv, TextView title, TextView rootCard, TextView buy,
            ImageView newBatchTag, ImageView share, TextView free, ImageButton installment, LinearLayout shareLayout,
            TextView viewCourse, ImageView viewDemo, TextView viewDetail) {
        this.priceLayout = priceLayout;
        this.discountRange = discountRange;
        this.root = root;
        this.mrp = mrp;
        this.image = image;
        this.price = price;
        this.shareTv = shareTv;
        this.title = title;
        this.rootCard = rootCard;
        this.buy = buy;
        this.newBatchTag = newBatchTag;
        this.share = share;
        this.free = free;
        this.installment = installment;
        this.shareLayout = shareLayout;
        this.viewCourse = viewCourse;
        this.viewDemo = viewDemo;
        this.viewDetail = viewDetail;
    }

    /**
     * Maps a larger widget set onto the card's slots by position. The ConstraintLayout becomes
     * root, the EditText rootCard, the RecyclerView discountRange, the AdvancedWebView mrp and the
     * MathView price, while non-view objects land in the Object-typed fields. The three ImageViews
     * fill image, newBatchTag and share in that order.
     */
    public CourseCardBinding3(ConstraintLayout constraintLayout, LinearLayout linearLayout, EditText editText, View view, PlayerController playerController, NestedScrollView nestedScrollView, DialogLayoutBinding dialogLayoutBinding, LinearLayout secondLinearLayout, RelativeLayout relativeLayout, CommentBoxBinding commentBoxBinding, ImageView imageView, ImageView secondImageView, ImageView thirdImageView, RecyclerView recyclerView, AdvancedWebView advancedWebView, MathView mathView, CardPresenter cardPresenter, MultiLayoutBinding multiLayoutBinding) {
        this.root = constraintLayout;
        this.priceLayout = linearLayout;
        this.rootCard = editText;
        this.buy = view;
        this.free = playerController;
        // The View-typed fields accept any view, so a NestedScrollView and a RelativeLayout fit
        // installment and viewDemo without casts.
        this.installment = nestedScrollView;
        this.viewCourse = dialogLayoutBinding;
        this.shareLayout = secondLinearLayout;
        this.viewDemo = relativeLayout;
        this.viewDetail = commentBoxBinding;
        this.image = imageView;
        this.newBatchTag = secondImageView;
        this.share = thirdImageView;
        this.discountRange = recyclerView;
        this.mrp = advancedWebView;
        this.price = mathView;
        this.shareTv = cardPresenter;
        this.title = multiLayoutBinding;
    }
}
