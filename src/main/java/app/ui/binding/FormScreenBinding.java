/*
 * Collects the views of two form-style screens into one immutable holder, one constructor per
 * layout, with no lookup or inflation of its own. Fields are declared as View, ViewGroup, TextView
 * or Object so that the different widgets each layout puts under a shared name fit one slot.
 * Callers cast a field to the concrete type of the layout they used.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.OmrOptionItemBinding;

public final class FormScreenBinding {
    public final LinearLayout rootView;
    public final Button sendButton;
    public final ImageView imgProfile;
    public final ImageView tck_pdf;
    /**
     * ViewGroup so it can hold the LinearLayout of the first layout or the SwipeRefreshLayout of
     * the second.
     */
    public final ViewGroup llActive;
    public final RelativeLayout fragmentContainer;
    public final ViewGroup passwordSurface;
    public final EditText commentInput;
    /**
     * A PresenterState in the first layout and a TextView in the second, hence Object.
     */
    public final Object name1;
    public final ImageView imageView1;
    /**
     * A Button in the first layout and an EditText in the second; both extend TextView, which is
     * why this field is typed that way.
     */
    public final TextView button6;
    public final View buttonBlocked1;
    public final View linear2;
    public final ImageView cancelIcon;
    public final View usernameHint;
    public final RelativeLayout activation_ench;
    public final View iamNewHere;
    /**
     * A ProgressBar in the first layout but a RelativeLayout in the second.
     */
    public final View resync;
    /**
     * Same pattern as button6: a Button from the first layout, an EditText from the second.
     */
    public final TextView actionButton;
    public final TextView adInfo;
    public final View disabled;
    public final TextView infoText;
    public final Object rlPracticeTest;
    public final ImageView js;
    /**
     * A RelativeLayout in the second layout, so this is not always a binding; check its type
     * before casting.
     */
    public final Object itemOmrOption;
    /**
     * A WebViewPlayerView only in the first layout; in the second it is an ImageView, so calling
     * player methods needs a type check.
     */
    public final View playerWeb;

    /**
     * First layout: iamNewHere is a PlayerView, playerWeb is a WebViewPlayerView, itemOmrOption holds
     * an OmrOptionItemBinding, and rlPracticeTest holds a FolderFreeCoursesBinding.
     */
    public FormScreenBinding(LinearLayout rootView, Button sendButton, ImageView imgProfile, ImageView tck_pdf, LinearLayout llActive, RelativeLayout fragmentContainer, NestedScrollView passwordSurface, EditText commentInput, PresenterState name1, ImageView imageView1, Button button6, Button buttonBlocked1, LinearLayout linear2, ImageView cancelIcon, LinearLayout usernameHint, RelativeLayout activation_ench, PlayerView iamNewHere, ProgressBar resync, Button actionButton, TextView adInfo, LinearLayout disabled, TextView infoText, FolderFreeCoursesBinding rlPracticeTest, ImageView js, OmrOptionItemBinding itemOmrOption, WebViewPlayerView playerWeb) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.imgProfile = imgProfile;
        this.tck_pdf = tck_pdf;
        this.llActive = llActive;
        this.fragmentContainer = fragmentContainer;
        this.passwordSurface = passwordSurface;
        this.commentInput = commentInput;
        this.name1 = name1;
        this.imageView1 = imageView1;
        this.button6 = button6;
        this.buttonBlocked1 = buttonBlocked1;
        this.linear2 = linear2;
        this.cancelIcon = cancelIcon;
        this.usernameHint = usernameHint;
        this.activation_ench = activation_ench;
        this.iamNewHere = iamNewHere;
        this.resync = resync;
        this.actionButton = actionButton;
        this.adInfo = adInfo;
        this.disabled = disabled;
        this.infoText = infoText;
        this.rlPracticeTest = rlPracticeTest;
        this.js = js;
        this.itemOmrOption = itemOmrOption;
        this.playerWeb = playerWeb;
    }

    /**
     * Second layout: the root is still a LinearLayout, but many slots hold EditText fields, and
     * playerWeb and js are both plain ImageViews here. Six parameters are EditText and several are
     * ImageView or TextView, so a swapped argument compiles; match the parameter order carefully.
     * Each final field is assigned in both constructors.
     */
    public FormScreenBinding(SwipeRefreshLayout llActive, EditText commentInput, ImageView imgProfile, RelativeLayout fragmentContainer, TextView adInfo, EditText linear2, ImageView tck_pdf, RelativeLayout activation_ench, TextView infoText, TextView usernameHint, EditText disabled, EditText button6, SwipeRefreshLayout buttonBlocked1, EditText actionButton, ImageView imageView1, RelativeLayout passwordSurface, TextView name1, EditText iamNewHere, ImageView cancelIcon, RelativeLayout resync, TextView rlPracticeTest, LinearLayout rootView, RelativeLayout itemOmrOption, Button sendButton, ImageView js, ImageView playerWeb) {
        this.llActive = llActive;
        this.commentInput = commentInput;
        this.imgProfile = imgProfile;
        this.fragmentContainer = fragmentContainer;
        this.adInfo = adInfo;
        this.linear2 = linear2;
        this.tck_pdf = tck_pdf;
        this.activation_ench = activation_ench;
        this.infoText = infoText;
        this.usernameHint = usernameHint;
        this.disabled = disabled;
        this.button6 = button6;
        this.buttonBlocked1 = buttonBlocked1;
        this.actionButton = actionButton;
        this.imageView1 = imageView1;
        this.passwordSurface = passwordSurface;
        this.name1 = name1;
        this.iamNewHere = iamNewHere;
        this.cancelIcon = cancelIcon;
        this.resync = resync;
        this.rlPracticeTest = rlPracticeTest;
        this.rootView = rootView;
        this.itemOmrOption = itemOmrOption;
        this.sendButton = sendButton;
        this.js = js;
        this.playerWeb = playerWeb;
    }
}
