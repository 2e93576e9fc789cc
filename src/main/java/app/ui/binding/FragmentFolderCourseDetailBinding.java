/*
 * Inflates the folder course detail layout and resolves all of its views once, in the private
 * constructor, so the fields are fixed for the binding's life. The player with its play button,
 * the web and text description, the pricing buttons, validity, and the FAQ and faculty lists all
 * come from the same root. Unlike the other inflating bindings here, it has no getRoot, so callers
 * use the root field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.liveskill.design.ssg.R;

/** Binding of fragment_folder_course_detail: a folder course's detail (FolderCourseDetailFragment). */
public final class FragmentFolderCourseDetailBinding {
    public final LinearLayout root;
    public final Button courseDetailBuy;
    public final RecyclerView offers;
    public final TextView mrp;
    public final PlayerView playerView;
    public final RelativeLayout webViewlayout;
    public final RelativeLayout playerLayout;
    public final Button free;
    public final TextView discountRange;
    public final LinearLayout validityLayout;
    public final Button installmentBuy;
    public final FrameLayout imageOutline;
    public final RecyclerView faqRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout facultyLayout;
    public final TextView courseDetailPrice;
    public final TextView validity;
    public final TextView title;
    public final ImageView thumbnail;
    public final TextView startTime;
    public final LinearLayout startEndLayout;
    public final ImageButton playVideo;
    public final LinearLayout physicalBook;
    public final TextView endTime;
    public final WebView descriptionWebView;
    public final TextView courseDetailDescription;
    public final ImageButton liveCourseIcon;

    /**
     * Only inflate calls this. Every lookup searches the whole tree under rootView, and an id the
     * layout lacks leaves its field null instead of failing, so callers must null-check any view
     * they are not sure the layout has.
     */
    private FragmentFolderCourseDetailBinding(LinearLayout rootView) {
        this.root = rootView;
        this.courseDetailBuy = rootView.findViewById(R.id.course_detail_buy);
        this.offers = rootView.findViewById(R.id.offers);
        this.mrp = rootView.findViewById(R.id.mrp);
        this.playerView = rootView.findViewById(R.id.player_view);
        this.webViewlayout = rootView.findViewById(R.id.web_viewlayout);
        this.playerLayout = rootView.findViewById(R.id.player_layout);
        this.free = rootView.findViewById(R.id.free);
        this.discountRange = rootView.findViewById(R.id.discount_range);
        this.validityLayout = rootView.findViewById(R.id.validity_layout);
        this.installmentBuy = rootView.findViewById(R.id.installment_buy);
        this.imageOutline = rootView.findViewById(R.id.image_outline);
        this.faqRecycler = rootView.findViewById(R.id.faq_recycler);
        this.faqLayout = rootView.findViewById(R.id.faq_layout);
        this.facultyRecycler = rootView.findViewById(R.id.faculty_recycler);
        this.facultyLayout = rootView.findViewById(R.id.faculty_layout);
        this.courseDetailPrice = rootView.findViewById(R.id.course_detail_price);
        this.validity = rootView.findViewById(R.id.validity);
        this.title = rootView.findViewById(R.id.title);
        this.thumbnail = rootView.findViewById(R.id.thumbnail);
        this.startTime = rootView.findViewById(R.id.start_time);
        this.startEndLayout = rootView.findViewById(R.id.start_end_layout);
        // The id is camelCase playVideo, unlike the snake_case ids around it; a rename in the
        // layout must match it exactly.
        this.playVideo = rootView.findViewById(R.id.playVideo);
        this.physicalBook = rootView.findViewById(R.id.physical_book);
        this.endTime = rootView.findViewById(R.id.end_time);
        this.descriptionWebView = rootView.findViewById(R.id.description_web_view);
        this.courseDetailDescription = rootView.findViewById(R.id.course_detail_description);
        this.liveCourseIcon = rootView.findViewById(R.id.live_course_icon);
    }

    public static FragmentFolderCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params match the parent type; the
        // root must be a LinearLayout or the cast throws ClassCastException.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_folder_course_detail, parent, false);
        // Adds the root only when attachToParent is true and parent is non-null; attachToParent
        // true with a null parent leaves the root detached without error.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The binding is built after any addView; the lookups start at root, so attaching does not
        // change which views are found.
        return new FragmentFolderCourseDetailBinding(root);
    }
}
