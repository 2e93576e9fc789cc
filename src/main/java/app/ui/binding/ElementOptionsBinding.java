/*
 * Holds the views of many layouts behind seven loosely typed fields and records which layout
 * applies in layoutVariant. Most constructors fix the variant and differ only in parameter order
 * and static types, so overload resolution picks the variant from the argument types. One
 * constructor takes the variant as an argument instead. inflate, bind and bindOverlay look up
 * child views by id and pass them by position, producing variants 9, 12 and 4; each throws a
 * NullPointerException naming the first id it cannot find. getRootView and getTitleView cast the
 * stored fields to layout types.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.liveskill.design.ssg.R;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import im.delight.android.webview.AdvancedWebView;

import in.aabhasjindal.otptextview.OtpTextView;

import io.github.kexanie.library.MathView;


public final class ElementOptionsBinding {
    // Tells which of the shared layouts this binding was created for.
    public final int layoutVariant;

    /**
     * A LinearLayout in variants 0, 2, 3, 6, 8, 9, 10 and 12. In the results of bind and
     * bindOverlay it is the same object as rootView.
     */
    public final View titleView;

    public final View actionView;

    /**
     * Declared as Object because variant 9 stores a DialogBinding2 binding here rather than a
     * view. Variants 8 and 11 store an OtpTextView and a TextView.
     */
    public final Object rootView;

    public final View subtitleView;

    public final View bodyView;

    public final View contentView;

    /**
     * Object because variants 0 and 3 store a FolderFreeCoursesBinding here. Other variants store
     * a view, such as the MathView in variant 9, the ProgressBar in variant 1 or the Button in
     * variant 4.
     */
    public final Object footerView;

    /**
     * The only constructor whose variant comes from the caller, and the only way to get variants 5
     * or 7 or any number outside 0 to 12. The fixed-variant constructors use 0 to 4, 6 and 8 to
     * 12.
     */
    public ElementOptionsBinding(RelativeLayout rootView, View titleView, View subtitleView, View actionView, ViewGroup bodyView, View contentView, View footerView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    /**
     * Variant 12, built by bind, which passes the same root as both titleView and rootView.
     */
    public ElementOptionsBinding(LinearLayout titleView, ImageView actionView, LinearLayout rootView, TextView subtitleView, TextView bodyView, TextView contentView, LinearLayout footerView) {
        this.layoutVariant = 12;
        this.titleView = titleView;
        this.actionView = actionView;
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Variant 10 uses seven parameters like variant 12, but with rootView second and contentView a
     * LinearLayout. Only the argument types decide which of the two is chosen.
     */
    public ElementOptionsBinding(LinearLayout titleView, LinearLayout rootView, ImageView actionView, LinearLayout contentView, TextView subtitleView, TextView bodyView, LinearLayout footerView) {
        this.layoutVariant = 10;
        this.titleView = titleView;
        this.rootView = rootView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    /**
     * Variant 8: rootView is an OtpTextView, not a layout.
     */
    public ElementOptionsBinding(LinearLayout titleView, TextView subtitleView, LinearLayout actionView, TextView bodyView, OtpTextView rootView, TextView contentView, TextView footerView) {
        this.layoutVariant = 8;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.bodyView = bodyView;
        this.rootView = rootView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Variant 3: footerView receives a nested FolderFreeCoursesBinding.
     */
    public ElementOptionsBinding(RelativeLayout rootView, Button actionView, TextView subtitleView, TextView bodyView, LinearLayout titleView, FolderFreeCoursesBinding footerView, LinearLayout contentView) {
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.contentView = contentView;
    }

    /**
     * Variant 11: titleView is a CardView and rootView is a TextView.
     */
    public ElementOptionsBinding(CardView titleView, TextView subtitleView, TextView bodyView, ImageView actionView, TextView rootView, TextView contentView, TextView footerView) {
        this.layoutVariant = 11;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.rootView = rootView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Variant 6: contentView and actionView are both RecyclerViews, told apart only by position.
     */
    public ElementOptionsBinding(RelativeLayout rootView, RecyclerView contentView, TextView subtitleView, RecyclerView actionView, TextView bodyView, LinearLayout titleView, TextView footerView) {
        this.layoutVariant = 6;
        this.rootView = rootView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    /**
     * Variant 9, built by inflate. Here rootView holds the nested dialog binding.
     */
    public ElementOptionsBinding(LinearLayout titleView, ImageView actionView, LinearLayout bodyView, TextView subtitleView, DialogBinding2 rootView, AdvancedWebView contentView, MathView footerView) {
        this.layoutVariant = 9;
        this.titleView = titleView;
        this.actionView = actionView;
        this.bodyView = bodyView;
        this.subtitleView = subtitleView;
        this.rootView = rootView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Variant 0: a RelativeLayout goes to rootView and the nested FolderFreeCoursesBinding goes to
     * footerView.
     */
    public ElementOptionsBinding(LinearLayout titleView, TextView subtitleView, ImageView actionView, RelativeLayout rootView, TextView bodyView, RecyclerView contentView, FolderFreeCoursesBinding footerView) {
        this.layoutVariant = 0;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Variant 4, built by bindOverlay. titleView and subtitleView are RelativeLayouts and bodyView
     * is an EditText.
     */
    public ElementOptionsBinding(RelativeLayout rootView, ImageView actionView, RelativeLayout titleView, RecyclerView contentView, RelativeLayout subtitleView, EditText bodyView, Button footerView) {
        this.layoutVariant = 4;
        this.rootView = rootView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    /**
     * Variant 1: three ExtendedFloatingActionButtons fill titleView, subtitleView and bodyView in
     * that order, and the PDF pager becomes contentView.
     */
    public ElementOptionsBinding(RelativeLayout rootView, ExtendedFloatingActionButton titleView, ExtendedFloatingActionButton subtitleView,
            ExtendedFloatingActionButton bodyView, ImageView actionView, VerticalPdfViewPager contentView, ProgressBar footerView) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Variant 2: bodyView is a Toolbar and actionView is a FrameLayout.
     */
    public ElementOptionsBinding(RelativeLayout rootView, Toolbar bodyView, TextView subtitleView, LinearLayout titleView, RecyclerView contentView, FrameLayout actionView, LinearLayout footerView) {
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    /**
     * Every case and the fall-through apply the same cast, so the result does not depend on
     * layoutVariant. The cast holds only when rootView actually contains a RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRootView() {
        switch (layoutVariant) {
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (RelativeLayout) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 4:
                return (RelativeLayout) rootView;
            case 5:
                return (RelativeLayout) rootView;
            case 6:
                return (RelativeLayout) rootView;
        }
        return (RelativeLayout) rootView;
    }

    /**
     * Same pattern as getRootView: one cast for all variants. It holds for the variants whose
     * titleView is a LinearLayout: 0, 2, 3, 6, 8, 9, 10 and 12.
     */
    @NonNull
    public LinearLayout getTitleView() {
        switch (layoutVariant) {
            case 0:
                return (LinearLayout) titleView;
            case 8:
                return (LinearLayout) titleView;
            case 9:
                return (LinearLayout) titleView;
            case 10:
                return (LinearLayout) titleView;
        }
        return (LinearLayout) titleView;
    }

    @NonNull
    public static ElementOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params for the root and the caller
        // adds the root itself. parent may be null.
        View root = inflater.inflate(com.liveskill.design.ssg.R.layout.element_options, parent, false);
        // Looks up each required child view and fails with the name of the first missing one.
        int id;
        // A failed lookup breaks out with id holding the id just searched, so the throw after the
        // block names that id.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.layout;
            LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (layout == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.number;
            TextView number = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (number == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.test_textview;
            View testTextview = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (testTextview == null) {
                break missingId;
            }
            // The found view is not stored directly. DialogBinding2.bind wraps it, and that nested
            // binding is what ends up in the result.
            DialogBinding2 testTextviewBinding = DialogBinding2.bind(testTextview);

            id = R.id.text;
            AdvancedWebView text = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.text_maths;
            MathView textMaths = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (textMaths == null) {
                break missingId;
            }

            // The argument types select the variant 9 constructor. The root becomes titleView,
            // image becomes actionView, layout becomes bodyView, number becomes subtitleView, the
            // nested binding becomes rootView, the web view becomes contentView and textMaths
            // becomes footerView.
            return new ElementOptionsBinding((LinearLayout) root, image, layout, number, testTextviewBinding, text, textMaths);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Works on a view that is already inflated instead of inflating one. It uses the same
     * labeled-block lookup as inflate.
     */
    @NonNull
    public static ElementOptionsBinding bind(@NonNull View rootView) {
        // Looks up each required child view and fails with the name of the first missing one.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is cast after the icon lookup. A missing icon is therefore reported first,
            // and a root that is not a LinearLayout throws ClassCastException only when icon is
            // present.
            LinearLayout leftlayout = (LinearLayout) rootView;

            id = com.liveskill.design.ssg.R.id.upcomingtext;
            TextView upcomingtext = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (upcomingtext == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.viewpdfbutton;
            TextView viewpdfbutton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewpdfbutton == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.youtubelive_title;
            TextView youtubeliveTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (youtubeliveTitle == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.youtubevideobutton;
            LinearLayout youtubevideobutton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (youtubevideobutton == null) {
                break missingId;
            }

            // The argument types match the variant 12 constructor, with leftlayout passed as both
            // titleView and rootView.
            return new ElementOptionsBinding(leftlayout, icon, leftlayout, upcomingtext, viewpdfbutton, youtubeliveTitle, youtubevideobutton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ElementOptionsBinding bindOverlay(@NonNull View rootView) {
        // Looks up each required child view and fails with the name of the first missing one.
        int id;
        missingId: {
            id = com.liveskill.design.ssg.R.id.close_overlay;
            ImageView closeOverlay = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeOverlay == null) {
                break missingId;
            }

            // parent is the bound view itself cast to RelativeLayout, not that view's container.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = com.liveskill.design.ssg.R.id.overLay_recycler;
            RecyclerView overLayRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (overLayRecycler == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.overlay_comment_box_layout;
            RelativeLayout overlayCommentBoxLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (overlayCommentBoxLayout == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.overlay_edit_text;
            EditText overlayEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (overlayEditText == null) {
                break missingId;
            }

            id = com.liveskill.design.ssg.R.id.overlay_send_button;
            Button overlaySendButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (overlaySendButton == null) {
                break missingId;
            }

            // Matches the variant 4 constructor. parent fills rootView and titleView, closeOverlay
            // fills actionView, the recycler fills contentView, the comment box layout fills
            // subtitleView, the edit text fills bodyView and the send button fills footerView.
            return new ElementOptionsBinding(parent, closeOverlay, parent, overLayRecycler, overlayCommentBoxLayout, overlayEditText, overlaySendButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
