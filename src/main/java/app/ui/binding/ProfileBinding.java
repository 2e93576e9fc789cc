/*
 * Holds the widgets of two different profile-style layouts in one set of final fields, with each
 * constructor supplying its own widgets. A field is typed to a concrete widget where both layouts
 * provide that kind of widget, and to View or Object where they put different kinds in the same
 * slot. No field records which constructor was used, so code reading a View-typed field must know
 * the layout or test the runtime type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ProfileBinding {
    public final RelativeLayout rootLayout;
    public final Button loginButton;
    public final TextView titleText;
    public final EditText nameField;
    public final LinearLayout toolbarLayout;
    /**
     * Typed TextView so it can hold the EditText from the first constructor or the Button from the
     * second.
     */
    public final TextView cancelButton;
    public final LinearLayout formLayout;
    /**
     * Holds the Facebook SDK LoginButton in the first constructor and a plain Button in the
     * second.
     */
    public final Button actionButton;
    public final Button saveButton;
    public final TextView subtitleText;
    public final LinearLayout headerLayout;
    public final ImageView profileImage;
    /**
     * coverImage, iconOne, iconTwo and dividerOne receive EditTexts from the first constructor and
     * ImageViews from the second.
     */
    public final View coverImage;
    public final LinearLayout bodyLayout;
    public final View iconOne;
    public final LinearLayout footerLayout;
    public final TextView errorText;
    
    public final View iconTwo;
    public final View dividerOne;
    public final View dividerTwo;
    public final View badgeView;
    public final LinearLayout contentLayout;
    public final View checkIcon;
    public final View closeIcon;
    public final View scrollView;
    /**
     * Object because the second constructor stores a PresenterState here and the first a TextView.
     */
    public final Object presenterState;
    public final View overlayView;
    /**
     * Holds a LinearLayout from the first constructor or an AppCompatSeekBar from the second.
     */
    public final View progressBar;

    /**
     * The first form is rooted at a RelativeLayout and carries seven EditTexts, a
     * TextInputEditText, a LoginButton, a ProgressBar, a Spinner and a CheckBox. Parameters bind
     * to fields by position, and because many share a type, reordering two of them compiles but
     * wires the wrong widget.
     */
    public ProfileBinding(RelativeLayout relativeLayout, Button button, TextView textView, EditText editText, LinearLayout linearLayout, EditText editText2, LinearLayout linearLayout2, LoginButton loginButton2, Button button2, TextView textView2, LinearLayout linearLayout3, ImageView imageView, EditText editText3, LinearLayout linearLayout4, EditText editText4, LinearLayout linearLayout5, TextView textView3, EditText editText5, EditText editText6, TextInputEditText textInputEditText, ProgressBar progressBar2, LinearLayout linearLayout6, Spinner spinner, CheckBox checkBox, TextView textView4, TextView textView5, EditText editText7, LinearLayout linearLayout7) {
        this.rootLayout = relativeLayout;
        this.loginButton = button;
        this.titleText = textView;
        this.nameField = editText;
        this.toolbarLayout = linearLayout;
        this.cancelButton = editText2;
        this.formLayout = linearLayout2;
        this.actionButton = loginButton2;
        this.saveButton = button2;
        this.subtitleText = textView2;
        this.headerLayout = linearLayout3;
        this.profileImage = imageView;
        this.coverImage = editText3;
        this.bodyLayout = linearLayout4;
        this.iconOne = editText4;
        this.footerLayout = linearLayout5;
        this.errorText = textView3;
        this.iconTwo = editText5;
        this.dividerOne = editText6;
        this.dividerTwo = textInputEditText;
        this.badgeView = progressBar2;
        this.contentLayout = linearLayout6;
        this.checkIcon = spinner;
        this.closeIcon = checkBox;
        this.scrollView = textView4;
        this.presenterState = textView5;
        this.overlayView = editText7;
        this.progressBar = linearLayout7;
    }

    /**
     * The second form sends the LinearLayout passed first to toolbarLayout and the RelativeLayout
     * to rootLayout. It carries a ScrollView, a FrameLayout stored in overlayView, an
     * AppCompatSeekBar, nine ImageViews and a nested PresenterState.
     */
    public ProfileBinding(LinearLayout linearLayout, Button button, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, ScrollView scrollView2, EditText editText, PresenterState presenterState2, Button button2, Button button3, LinearLayout linearLayout3, TextView textView, TextView textView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout5, FrameLayout frameLayout, RelativeLayout relativeLayout, ImageView imageView7, AppCompatSeekBar appCompatSeekBar, ImageView imageView8, Button button4, TextView textView3, LinearLayout linearLayout6, ImageView imageView9) {
        this.toolbarLayout = linearLayout;
        this.loginButton = button;
        this.profileImage = imageView;
        this.coverImage = imageView2;
        this.formLayout = linearLayout2;
        this.scrollView = scrollView2;
        this.nameField = editText;
        this.presenterState = presenterState2;
        this.saveButton = button2;
        this.cancelButton = button3;
        this.headerLayout = linearLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconOne = imageView3;
        this.iconTwo = imageView4;
        this.bodyLayout = linearLayout4;
        this.dividerOne = imageView5;
        this.dividerTwo = imageView6;
        this.footerLayout = linearLayout5;
        this.overlayView = frameLayout;
        this.rootLayout = relativeLayout;
        this.badgeView = imageView7;
        this.progressBar = appCompatSeekBar;
        this.checkIcon = imageView8;
        this.actionButton = button4;
        this.errorText = textView3;
        this.contentLayout = linearLayout6;
        this.closeIcon = imageView9;
    }
}
