/*
 * Lists courses as name and price rows; a tap selects the course through the CourseActionListener
 * and then starts CourseDetailActivity. One constructor keeps the caller's list as is. Another
 * copies only the courses of one exam category into a list of its own. Prices come from
 * CourseAdapter.priceText, so free courses show the free label.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import listener.CourseActionListener;
import listener.CourseAnalytics;

/**
 * Course rows (name and price): the featured ones as given, or those of one exam category. A tap
 * selects the course and opens its detail.
 */
public class FeaturedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    public final CourseActionListener listener;
    public final CourseAnalytics analytics;
    public final List<CourseModel> courses;
    public final boolean isSubscription;

    /**
     * The featured flag is not stored; this constructor keeps the caller's list itself, so the
     * caller's later changes reach the rows after a notify.
     */
    public FeaturedCourseAdapter(FragmentActivity activity, CourseActionListener listener, List<CourseModel> courses, CourseAnalytics analytics, boolean isSubscription, boolean featured) {
        this.activity = activity;
        this.listener = listener;
        this.analytics = analytics;
        this.courses = courses;
        this.isSubscription = isSubscription;
    }

    /** The finance home's featured courses. */
    public FeaturedCourseAdapter(FragmentActivity activity, CourseActionListener listener, List<CourseModel> courses, CourseAnalytics analytics, boolean isSubscription) {
        // Passes true for featured and keeps the list unfiltered.
        this(activity, listener, courses, analytics, isSubscription, true);
    }

    /**
     * Filters into a new list, so the caller's list is never changed and later additions to it do
     * not appear here.
     */
    public FeaturedCourseAdapter(FragmentActivity activity, CourseActionListener listener, List<CourseModel> courses, String examCategory, CourseAnalytics analytics, boolean isSubscription) {
        this.activity = activity;
        this.listener = listener;
        this.analytics = analytics;
        this.isSubscription = isSubscription;
        this.courses = new ArrayList<>();
        for (CourseModel course : courses) {
            // A null or empty category keeps every course; otherwise the match ignores case, so
            // "Bank" keeps a course whose category is "bank", and a course with a null category is
            // dropped.
            if (AppUtils.isNullOrEmpty(examCategory) || examCategory.equalsIgnoreCase(course.getExamCategory())) {
                this.courses.add(course);
            }
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_course_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.name)).setText(course.getCourseName());
        ((TextView) row.findViewById(R.id.price)).setText(CourseAdapter.priceText(row, course));
        row.setOnClickListener(v -> {
            // The course is selected before the detail activity starts, so the selection is in
            // place when the activity opens.
            listener.selectCourse(course);
            activity.startActivity(new Intent(activity, CourseDetailActivity.class));
        });
    }
}
