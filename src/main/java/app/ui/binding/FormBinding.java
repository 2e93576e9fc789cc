/*
 * Holds the views of two layouts in one holder with final fields, and the variant field records
 * which constructor ran, 0 or 1. There is no inflate or bind method, so callers build it directly
 * from views they have already found. Fields whose type differs between the two layouts use a
 * common supertype or Object. Callers must check variant before casting them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;


public final class FormBinding {
    // Tells which of the shared layouts this binding was created for.
    public final int variant;

    public final LinearLayout rootView;

    /**
     * A LinearLayout in variant 0 and a nested ItemListBinding in variant 1, hence Object.
     */
    public final Object contentLayout;

    public final TextView headerText;

    /**
     * An EditText in variant 0 and a RelativeLayout in variant 1.
     */
    public final View inputField;

    public final TextView subtitleText;

    public final TextView hintText;

    /**
     * A LinearLayout in variant 0 and a RecyclerView in variant 1; detailLayout and footerLayout
     * follow the same split.
     */
    public final ViewGroup actionLayout;

    /**
     * A Button in variant 0 and a NestedScrollView in variant 1.
     */
    public final View primaryButton;

    /**
     * A Button in variant 0 and a SliderView in variant 1.
     */
    public final View secondaryButton;

    public final ViewGroup detailLayout;

    /**
     * An ImageView in variant 0 and a RecyclerView in variant 1; badgeImage follows the same
     * split.
     */
    public final View iconImage;

    /**
     * A FolderFreeCoursesBinding in variant 0 and a TextView in variant 1. It is not always a text
     * view, so it must be cast by variant.
     */
    public final Object footerText;

    public final View badgeImage;

    public final TextView captionText;

    public final ViewGroup footerLayout;

    public FormBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView headerText, @NonNull EditText inputField,
            @NonNull TextView subtitleText, @NonNull TextView hintText,
            @NonNull LinearLayout actionLayout, @NonNull Button primaryButton,
            @NonNull Button secondaryButton, @NonNull LinearLayout detailLayout,
            @NonNull ImageView iconImage, @NonNull FolderFreeCoursesBinding footerText,
            @NonNull ImageView badgeImage, @NonNull TextView captionText,
            @NonNull LinearLayout footerLayout) {
        this.variant = 0;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionLayout = actionLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.detailLayout = detailLayout;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.footerLayout = footerLayout;
    }

    /**
     * The parameter order differs from variant 0 and includes five RecyclerViews. Because those
     * share a type, swapping two of them still compiles and stores the lists under the wrong
     * fields.
     */
    public FormBinding(@NonNull LinearLayout rootView,
            @NonNull ItemListBinding contentLayout,
            @NonNull RecyclerView actionLayout, @NonNull TextView headerText,
            @NonNull RecyclerView detailLayout, @NonNull RecyclerView footerLayout,
            @NonNull TextView subtitleText, @NonNull RelativeLayout inputField,
            @NonNull NestedScrollView primaryButton, @NonNull SliderView secondaryButton,
            @NonNull TextView hintText, @NonNull RecyclerView iconImage,
            @NonNull RecyclerView badgeImage, @NonNull TextView captionText,
            @NonNull TextView footerText) {
        this.variant = 1;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.headerText = headerText;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}
