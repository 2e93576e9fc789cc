/*
 * Binds an offline centre's courses to item_offline_course cards that show the course name. Each
 * card gets two OfflineCourseClickListener handlers built with this adapter and the course: mode 0
 * on the whole card and mode 1 on its details view. The activity also serves as the Tracker, and
 * purchasedIds is stored but not read in this class.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.List;
import java.util.Set;

/** An offline centre's courses: the card opens, buys or reads the course; "details" shows its detail. */
public class OfflineCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Keeps the course last clicked. */
    public interface Tracker {
        void track(OfflineCenterCourseModel course);
    }

    public final OfflineCenterCoursesActivity activity;
    public final Tracker tracker;
    public final Set<String> purchasedIds;
    private final List<OfflineCenterCourseModel> courses;

    public OfflineCourseAdapter(OfflineCenterCoursesActivity activity, List<OfflineCenterCourseModel> courses, Set<String> purchasedIds) {
        this.activity = activity;
        // This assignment needs OfflineCenterCoursesActivity to implement Tracker.
        this.tracker = activity;
        this.courses = courses;
        this.purchasedIds = purchasedIds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_course, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfflineCenterCourseModel course = courses.get(position);
        ((TextView) holder.itemView.findViewById(R.id.offline_course_name)).setText(course.getCourseName());
        holder.itemView.setOnClickListener(new OfflineCourseClickListener(this, course, 0));
        // The details view has its own listener, so taps on it go to mode 1 and not to the card's
        // mode 0 handler.
        holder.itemView.findViewById(R.id.offline_course_details).setOnClickListener(new OfflineCourseClickListener(this, course, 1));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
