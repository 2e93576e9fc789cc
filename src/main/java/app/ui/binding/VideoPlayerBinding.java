/*
 * Holds references to a video screen's views, among them a PlayerView, a quality selection
 * spinner, a circular avatar, buttons, texts and layouts, together with nested bindings for parts
 * such as the comment box. The constructor only copies its arguments into final fields. Every
 * reference is therefore fixed at construction, and the caller must locate the views and build the
 * nested bindings beforehand.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.OmrOptionItemBinding;

public final class VideoPlayerBinding {
    /**
     * Its slots are typed Object or View, so its contents are read through its own accessors or
     * through casts.
     */
    public final CommentBoxBinding commentSection;
    public final PanelBinding panel;
    public final CircleImageView avatarImage;
    /**
     * The texts, images, buttons and layouts are numbered by position only; the constructor's
     * parameter order is all that defines them.
     */
    public final TextView firstText;
    public final ImageButton firstImageButton;
    public final ImageButton secondImageButton;
    public final RelativeLayout firstRelativeLayout;
    public final LinearLayout firstLinearLayout;
    public final ImageView firstImage;
    public final TextView secondText;
    public final ImageView secondImage;
    public final ControlsBinding controls;
    public final LinearLayout secondLinearLayout;
    public final OverlayBinding overlay;
    public final ToolbarBinding toolbar;
    public final TextView thirdText;
    public final SectionBinding section;
    public final RelativeLayout secondRelativeLayout;
    /**
     * The spinner and the PlayerView are stored as references only; this class connects them
     * neither to each other nor to a player.
     */
    public final QualitySelectionSpinner qualitySpinner;
    public final ImageView thirdImage;
    public final Button firstButton;
    public final PlayerView playerView;
    public final RelativeLayout thirdRelativeLayout;
    public final TextView fourthText;
    /**
     * Nested bindings such as folderFreeCourses and omrOptionItem are stored whole rather than
     * flattened into view fields.
     */
    public final FolderFreeCoursesBinding folderFreeCourses;
    public final TextView fifthText;
    public final Button secondButton;
    public final OmrOptionItemBinding omrOptionItem;

    // The root view is accepted but not kept.
    public VideoPlayerBinding(LinearLayout rootView, CommentBoxBinding commentSection, PanelBinding panel,
            CircleImageView avatarImage, TextView firstText, ImageButton firstImageButton,
            ImageButton secondImageButton, RelativeLayout firstRelativeLayout, LinearLayout firstLinearLayout,
            ImageView firstImage, TextView secondText, ImageView secondImage, ControlsBinding controls,
            LinearLayout secondLinearLayout, OverlayBinding overlay, ToolbarBinding toolbar, TextView thirdText,
            SectionBinding section, RelativeLayout secondRelativeLayout, QualitySelectionSpinner qualitySpinner,
            ImageView thirdImage, Button firstButton, PlayerView playerView, RelativeLayout thirdRelativeLayout,
            TextView fourthText, FolderFreeCoursesBinding folderFreeCourses, TextView fifthText, Button secondButton,
            OmrOptionItemBinding omrOptionItem) {
        // With no root field and no getRoot, a caller that attaches this screen must keep the
        // LinearLayout itself; null arguments are stored unchanged.
        this.commentSection = commentSection;
        this.panel = panel;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.firstRelativeLayout = firstRelativeLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.firstImage = firstImage;
        this.secondText = secondText;
        this.secondImage = secondImage;
        this.controls = controls;
        this.secondLinearLayout = secondLinearLayout;
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.thirdText = thirdText;
        this.section = section;
        this.secondRelativeLayout = secondRelativeLayout;
        this.qualitySpinner = qualitySpinner;
        this.thirdImage = thirdImage;
        this.firstButton = firstButton;
        this.playerView = playerView;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthText = fourthText;
        this.folderFreeCourses = folderFreeCourses;
        this.fifthText = fifthText;
        this.secondButton = secondButton;
        this.omrOptionItem = omrOptionItem;
    }
}
