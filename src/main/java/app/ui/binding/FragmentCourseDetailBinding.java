/*
 * Inflates the course detail layout and resolves all its views once, in the private constructor,
 * from the inflated root. inflate is the only way in: it inflates against the parent without
 * attaching, optionally adds the root itself, then builds the binding, so every field is fixed for
 * the binding's life. Any id the layout lacks leaves its field null rather than failing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.liveskill.design.ssg.R;

/** Binding of fragment_course_detail_video: a course's detail with its demo video (CourseDetailFragment5). */
public final class FragmentCourseDetailBinding {
    public final LinearLayout rootView;
    public final LinearLayout startEndLayout;
    public final LinearLayout featuresLayout;
    public final RecyclerView facultyRecycler;
    public final RecyclerView faqRecycler;
    public final ImageView courseDetailVideoPlay;
    public final ImageView volumeControl;
    public final NestedScrollView scroll;
    public final PlayerView simpleExoPlayerView;
    public final LinearLayout facultyLayout;
    public final LinearLayout faqLayout;
    public final RecyclerView offers;
    public final RelativeLayout courseDetailVideo;
    public final ImageView courseDetailBanner;
    public final TextView llCount;
    public final TextView dppsCount;
    public final TextView dppssCount;
    public final TextView testsCount;
    public final TextView startTime;
    public final TextView endTime;
    public final TextView mrp;
    public final TextView discountRange;
    public final Button free;
    public final Button courseDetailBuy;
    public final TextView courseDetailPrice;
    public final Button joinNow;
    public final LinearLayout descriptionLayout;
    public final TextView courseDetailDescription;

    /**
     * Each lookup searches the whole tree under rootView, so ids must be unique in the layout;
     * with duplicates, findViewById returns the first match it reaches.
     */
    private FragmentCourseDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.startEndLayout = rootView.findViewById(R.id.start_end_layout);
        this.featuresLayout = rootView.findViewById(R.id.features_layout);
        this.facultyRecycler = rootView.findViewById(R.id.faculty_recycler);
        this.faqRecycler = rootView.findViewById(R.id.faq_recycler);
        this.courseDetailVideoPlay = rootView.findViewById(R.id.course_detail_video_play);
        this.volumeControl = rootView.findViewById(R.id.volume_control);
        this.scroll = rootView.findViewById(R.id.scroll);
        this.simpleExoPlayerView = rootView.findViewById(R.id.simple_exo_player_view);
        this.facultyLayout = rootView.findViewById(R.id.faculty_layout);
        this.faqLayout = rootView.findViewById(R.id.faq_layout);
        this.offers = rootView.findViewById(R.id.offers);
        this.courseDetailVideo = rootView.findViewById(R.id.course_detail_video);
        this.courseDetailBanner = rootView.findViewById(R.id.course_detail_banner);
        this.llCount = rootView.findViewById(R.id.ll_count);
        this.dppsCount = rootView.findViewById(R.id.dpps_count);
        this.dppssCount = rootView.findViewById(R.id.dppss_count);
        this.testsCount = rootView.findViewById(R.id.tests_count);
        this.startTime = rootView.findViewById(R.id.start_time);
        this.endTime = rootView.findViewById(R.id.end_time);
        this.mrp = rootView.findViewById(R.id.mrp);
        this.discountRange = rootView.findViewById(R.id.discount_range);
        this.free = rootView.findViewById(R.id.free);
        this.courseDetailBuy = rootView.findViewById(R.id.course_detail_buy);
        this.courseDetailPrice = rootView.findViewById(R.id.course_detail_price);
        this.joinNow = rootView.findViewById(R.id.join_now);
        this.descriptionLayout = rootView.findViewById(R.id.description_layout);
        this.courseDetailDescription = rootView.findViewById(R.id.course_detail_description);
    }

    public static FragmentCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout params for that
        // parent type without adding the view; the cast requires the layout's root to be a
        // LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_course_detail_video, parent, false);
        // The view is added only when attachToParent is true and parent is non-null; with
        // attachToParent true and parent null the root stays detached and no error is raised.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Views are looked up after any addView, but the search runs from root downward, so
        // attaching does not change what is found.
        return new FragmentCourseDetailBinding(root);
    }

    /**
     * Returns the inflated LinearLayout, whether or not it was added to parent.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
