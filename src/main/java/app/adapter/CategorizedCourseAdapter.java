/*
 * Shows the courses of one exam category as name and price rows. The superclass's filtering
 * constructor builds the list and binds each row. This subclass then replaces the row tap so the
 * course detail opens as a fragment inside the activity instead of a new activity.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.home.CourseDetailFragment3;
import listener.CourseActionListener;
import listener.CourseAnalytics;

/** The course rows of one exam category on the categorized course screen; a tap opens the course's detail over the list. */
public class CategorizedCourseAdapter extends FeaturedCourseAdapter {
    public CategorizedCourseAdapter(CategorizedCourseActivity activity, CourseActionListener listener, CourseAnalytics analytics, List<CourseModel> courses, String examCategory) {
        // The superclass keeps only courses whose exam category equals examCategory, ignoring
        // case, or all of them when it is null or empty.
        super(activity, listener, courses, examCategory, analytics, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CourseModel course = courses.get(position);
        // Set after the superclass bind so it overwrites the listener that starts the detail
        // activity; the course is selected before the fragment is added.
        holder.itemView.setOnClickListener(v -> {
            listener.selectCourse(course);
            ((CategorizedCourseActivity) activity).addFragment(new CourseDetailFragment3());
        });
    }
}
