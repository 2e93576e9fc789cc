/*
 * Shows Google Drive courses as rows inflated from courses_course_row, one row per list entry,
 * each with the course name and its price formatted by AppUtils.formatRupeeString. A tap on a row
 * hands that row's course to the CourseListener given at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

import app.listeners.CourseListener;
import app.util.AppUtils;

/** Google Drive course rows (name and price); a tap goes to the listener. */
public class GoogleDriveCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list directly, so changes to it show only after
     * the adapter is notified.
     */
    public final List<GoogleDriveCourseModel> courses;
    public final CourseListener listener;

    public GoogleDriveCourseAdapter(List<GoogleDriveCourseModel> courses, CourseListener listener) {
        this.courses = courses;
        this.listener = listener;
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
        GoogleDriveCourseModel course = courses.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.name)).setText(course.getCourseName());
        ((TextView) row.findViewById(R.id.price)).setText(AppUtils.formatRupeeString(course.getPrice()));
        // The lambda captures the course at this position, so a recycled row is wired again on
        // each bind and never keeps an older course.
        row.setOnClickListener(v -> listener.onCourseClicked(course));
    }

    // --- DispatchClickListener 26: the screen the list is on (a Google Drive course screen or a teacher's page)
    public com.tornevo.core.activity.GoogleDriveCourseActivity courseActivity;
    /**
     * These are set from outside after construction; nothing in this class reads them.
     */
    public com.tornevo.core.activity.TeacherDetailsActivity teacherActivity;
    public boolean fromTeacherDetails;
}
