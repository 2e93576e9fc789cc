/*
 * Holds typed references to the child widgets of a course card so callers can reach them without
 * repeated lookups. The static bind method turns an inflated card into an instance: it looks up
 * each required child by resource id in a fixed order, then either passes all of them to the first
 * constructor or throws, naming the first id it could not find. The second constructor fills the
 * same fields from a different set of widgets. That is why many fields are declared as plain View
 * or ViewGroup rather than concrete widget types. An instance only holds references and does no
 * work of its own.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.liveskill.design.ssg.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field except shareIcon is final, so after construction those references cannot be
 * reassigned; shareIcon is public and mutable, so any holder of the instance may replace it.
 */
public final class CourseCardBinding2 {
    /**
     * In bind both courseCard and featuredCard receive the same root CardView, so either one reads
     * as the card itself; the second constructor instead stores two separate RelativeLayouts here.
     */
    public final ViewGroup courseCard;
    public final ViewGroup featuredCard;
    public final Button courseButton;
    public final Button installmentButton;
    public final TextView coursePriceText;
    public final TextView discountText;
    public final ImageView examLogo;
    public final TextView feature1Text;
    public final TextView feature2Text;
    public final TextView feature3Text;
    public final TextView feature4Text;
    public final TextView feature5Text;
    public final Button freeButton;
    public final LinearLayout liveTagLayout;
    public final ImageView liveCourseIcon;
    /**
     * Declared as View because the first constructor stores an ImageView here and the second a
     * RelativeLayout; code that needs widget methods must cast to the type the building
     * constructor supplied.
     */
    public final View liveTagIcon;
    public final TextView mrpText;
    /**
     * Holds the TextView found under R.id.name in bind, or a RecyclerView in the second
     * constructor, so its runtime type depends on how the instance was built.
     */
    public final View nameText;
    /**
     * An ImageView from bind, or a PlayerView from the second constructor.
     */
    public final View priceIcon;
    public final LinearLayout priceLayout;
    /**
     * Not final and assigned only by the first constructor; an instance built by the second
     * constructor starts with this field null until someone sets it.
     */
    public ImageView shareIcon;
    public final LinearLayout shareLayout;
    public final View shareText;
    /**
     * A CircleImageView from bind, or a RelativeLayout from the second constructor.
     */
    public final View teacherImage;
    public final LinearLayout teacherLayout;
    public final View teacherNameText;
    /**
     * An ImageView from bind, or a LinearLayout from the second constructor.
     */
    public final View thumbnailImage;
    /**
     * Both of these hold Buttons when built by bind, but a WebView and a RecyclerView when built
     * by the second constructor.
     */
    public final View viewCourseButton;
    public final View viewDetailsButton;

    /**
     * Takes one reference per field, twenty-nine in all, and maps parameters to fields by position
     * rather than by name. Many parameters share a type, so swapping two TextView or Button
     * arguments still compiles but wires the wrong widget to a field. The first CardView becomes
     * courseCard and the second becomes featuredCard. No argument is checked, so a null argument
     * simply leaves a null field.
     */
    public CourseCardBinding2(CardView cardView, Button button, CardView cardView2, Button button2, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Button button3, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, TextView textView8, TextView textView9, ImageView imageView4, LinearLayout linearLayout2, ImageView imageView5, LinearLayout linearLayout3, TextView textView10, CircleImageView circleImageView, LinearLayout linearLayout4, TextView textView11, ImageView imageView6, Button button4, Button button5) {
        this.courseCard = cardView;
        this.courseButton = button;
        this.featuredCard = cardView2;
        this.installmentButton = button2;
        this.coursePriceText = textView;
        this.discountText = textView2;
        this.examLogo = imageView;
        this.feature1Text = textView3;
        this.feature2Text = textView4;
        this.feature3Text = textView5;
        this.feature4Text = textView6;
        this.feature5Text = textView7;
        this.freeButton = button3;
        this.liveTagLayout = linearLayout;
        this.liveCourseIcon = imageView2;
        this.liveTagIcon = imageView3;
        this.mrpText = textView8;
        this.nameText = textView9;
        this.priceIcon = imageView4;
        this.priceLayout = linearLayout2;
        this.shareIcon = imageView5;
        this.shareLayout = linearLayout3;
        this.shareText = textView10;
        this.teacherImage = circleImageView;
        this.teacherLayout = linearLayout4;
        this.teacherNameText = textView11;
        this.thumbnailImage = imageView6;
        this.viewCourseButton = button4;
        this.viewDetailsButton = button5;
    }

    /**
     * Expects view to be the root of the course card layout and to be a CardView. Each required
     * child is located with ViewBindings.findChildViewById and cast to the type its field needs.
     * Lookups run in a fixed order and the nesting stops at the first null, so only one missing id
     * is ever reported, even when several are absent.
     */
    public static CourseCardBinding2 bind(View view) {
        // Always holds the id of the lookup being tried, and is updated before each search, so
        // when a search returns null the exception at the end names exactly that id.
        int viewId = R.id.course_button;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_button);
        if (button != null) {
            // The root is cast only after course_button is found. If course_button is missing, the
            // method throws the missing-view error without ever checking the root's type. If
            // course_button is present but the root is not a CardView, this cast throws
            // ClassCastException instead.
            CardView cardView = (CardView) view;
            viewId = R.id.course_installment;
            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_installment);
            if (button2 != null) {
                viewId = R.id.course_price;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.course_price);
                if (textView != null) {
                    viewId = R.id.discount_range;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_range);
                    if (textView2 != null) {
                        viewId = R.id.exam_logo;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.exam_logo);
                        if (imageView != null) {
                            viewId = R.id.feature_1;
                            // The five feature texts are looked up one after another. If, for
                            // example, feature_3 is absent, viewId is R.id.feature_3 when the
                            // chain ends, and the message names that entry even though feature_1
                            // and feature_2 were found.
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feature_1);
                            if (textView3 != null) {
                                viewId = R.id.feature_2;
                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feature_2);
                                if (textView4 != null) {
                                    viewId = R.id.feature_3;
                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feature_3);
                                    if (textView5 != null) {
                                        viewId = R.id.feature_4;
                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feature_4);
                                        if (textView6 != null) {
                                            viewId = R.id.feature_5;
                                            TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feature_5);
                                            if (textView7 != null) {
                                                viewId = R.id.free;
                                                Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.free);
                                                if (button3 != null) {
                                                    viewId = R.id.linearlivetag;
                                                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearlivetag);
                                                    if (linearLayout != null) {
                                                        viewId = R.id.live_course;
                                                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.live_course);
                                                        if (imageView2 != null) {
                                                            viewId = R.id.livetag;
                                                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.livetag);
                                                            if (imageView3 != null) {
                                                                viewId = R.id.mrp;
                                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mrp);
                                                                if (textView8 != null) {
                                                                    viewId = R.id.name;
                                                                    TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                                                                    if (textView9 != null) {
                                                                        viewId = R.id.price_ic;
                                                                        ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price_ic);
                                                                        if (imageView4 != null) {
                                                                            viewId = R.id.price_layout;
                                                                            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price_layout);
                                                                            if (linearLayout2 != null) {
                                                                                viewId = R.id.share;
                                                                                // This ImageView becomes shareIcon, the one field
                                                                                // later code can reassign.
                                                                                ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share);
                                                                                if (imageView5 != null) {
                                                                                    viewId = R.id.share_layout;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_layout);
                                                                                    if (linearLayout3 != null) {
                                                                                        viewId = R.id.share_tv;
                                                                                        TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_tv);
                                                                                        if (textView10 != null) {
                                                                                            viewId = R.id.teacherImage;
                                                                                            // The child with this id must be a CircleImageView.
                                                                                            // A plain ImageView under the same id is found, not
                                                                                            // null, and then fails this cast with
                                                                                            // ClassCastException rather than producing the
                                                                                            // missing-view message.
                                                                                            CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacherImage);
                                                                                            if (circleImageView != null) {
                                                                                                viewId = R.id.teacherLayout;
                                                                                                LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacherLayout);
                                                                                                if (linearLayout4 != null) {
                                                                                                    viewId = R.id.teacherName;
                                                                                                    TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacherName);
                                                                                                    if (textView11 != null) {
                                                                                                        viewId = R.id.thumbnail;
                                                                                                        ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thumbnail);
                                                                                                        if (imageView6 != null) {
                                                                                                            viewId = R.id.view_course;
                                                                                                            Button button4 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_course);
                                                                                                            if (button4 != null) {
                                                                                                                viewId = R.id.view_details;
                                                                                                                Button button5 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_details);
                                                                                                                if (button5 != null) {
                                                                                                                    // Reached only when all twenty-nine lookups
                                                                                                                    // succeeded. The root is passed in both the
                                                                                                                    // courseCard and featuredCard positions, so the two
                                                                                                                    // fields refer to the same card.
                                                                                                                    return new CourseCardBinding2(cardView, button, cardView, button2, textView, textView2, imageView, textView3, textView4, textView5, textView6, textView7, button3, linearLayout, imageView2, imageView3, textView8, textView9, imageView4, linearLayout2, imageView5, linearLayout3, textView10, circleImageView, linearLayout4, textView11, imageView6, button4, button5);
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
        // Reached only when some lookup returned null. getResourceName converts the stored numeric
        // id into its full resource name for the message. The failure surfaces as a
        // NullPointerException, so callers that want to handle an incomplete layout must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Fills the same fields from a different widget set: RelativeLayouts for courseCard and
     * featuredCard, and a WebView, RecyclerViews, a FrameLayout and a PlayerView in slots that
     * bind fills with buttons, texts and images. Nothing is looked up or checked here, and
     * parameters again map by position, not by name.
     */
    public CourseCardBinding2(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, Button button, TextView textView, TextView textView2, WebView webView, TextView textView3, TextView textView4, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, RecyclerView recyclerView2, Button button2, FrameLayout frameLayout, Button button3, TextView textView5, RecyclerView recyclerView3, LinearLayout linearLayout3, ImageButton imageButton, RelativeLayout relativeLayout3, PlayerView playerView, LinearLayout linearLayout4, TextView textView6, ImageView imageView, TextView textView7, TextView textView8, LinearLayout linearLayout5, RelativeLayout relativeLayout4) {
        this.courseCard = relativeLayout;
        this.featuredCard = relativeLayout2;
        this.courseButton = button;
        this.coursePriceText = textView;
        this.discountText = textView2;
        // viewCourseButton is typed View, which is what lets a WebView be stored here.
        this.viewCourseButton = webView;
        this.feature1Text = textView3;
        this.feature2Text = textView4;
        this.liveTagLayout = linearLayout;
        // viewDetailsButton, nameText and teacherNameText each receive a RecyclerView in this
        // form, so code treating them as buttons or text must first test the runtime type.
        this.viewDetailsButton = recyclerView;
        this.priceLayout = linearLayout2;
        this.nameText = recyclerView2;
        this.installmentButton = button2;
        // shareText receives a FrameLayout here instead of the TextView bind supplies.
        this.shareText = frameLayout;
        this.freeButton = button3;
        this.feature3Text = textView5;
        this.teacherNameText = recyclerView3;
        this.shareLayout = linearLayout3;
        // liveCourseIcon is typed ImageView, and the ImageButton fits because ImageButton extends
        // ImageView.
        this.liveCourseIcon = imageButton;
        this.liveTagIcon = relativeLayout3;
        // priceIcon holds a PlayerView in this form; its View type admits any widget.
        this.priceIcon = playerView;
        this.teacherLayout = linearLayout4;
        this.feature4Text = textView6;
        this.examLogo = imageView;
        this.feature5Text = textView7;
        this.mrpText = textView8;
        this.thumbnailImage = linearLayout5;
        // shareIcon is the only field this constructor never assigns; being non-final, it keeps
        // the default null.
        this.teacherImage = relativeLayout4;
    }
}
