package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * Course rows with name and price; a null entry is the loading row shown while the next page is
 * fetched. A tap selects the course, or opens it when it is bought.
 */
public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CourseModel> courseList = new ArrayList<>();
    public final ClickListener listener;
    public final boolean free;

    public interface ClickListener {
        // HomeFragment4 names them showCourse and openFolderCourse.
        default void onCourseSelected(CourseModel courseModel) {
            showCourse(courseModel);
        }

        default void showCourse(CourseModel courseModel) {
        }

        // The finance home names it onFolderCourseOpened.
        default void onCourseOpened(CourseModel courseModel) {
            onFolderCourseOpened(courseModel);
        }

        default void onFolderCourseOpened(CourseModel courseModel) {
            openFolderCourse(courseModel);
        }

        // HomeFragment2 names it openSelectedCourse.
        default void openFolderCourse(CourseModel courseModel) {
            openSelectedCourse(courseModel);
        }

        default void openSelectedCourse(CourseModel courseModel) {
        }
    }

    public CourseAdapter(ClickListener listener, boolean free) {
        this.listener = listener;
        this.free = free;
    }

    /** Shows these courses in place of the ones shown (HomeFragment2's featured list). */
    public void setCourseList(List<? extends CourseModel> courses) {
        courseList.clear();
        courseList.addAll(courses);
        notifyDataSetChanged();
    }

    /** Appends a page. */
    public void setCourses(List<? extends CourseModel> courses) {
        if (courses == null) {
            return;
        }
        int start = courseList.size();
        courseList.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    @Override
    public int getItemViewType(int position) {
        return courseList.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.courses_loading_row : R.layout.courses_course_row;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courseList.get(position);
        if (course == null) {
            return;
        }
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.name)).setText(course.getCourseName());
        ((TextView) row.findViewById(R.id.price)).setText(priceText(row, course));
        row.setOnClickListener(v -> {
            if ("1".equals(course.getIsPaid())) {
                listener.onCourseOpened(course);
            } else {
                listener.onCourseSelected(course);
            }
        });
    }

    /** "-10" is a free course; the other prices are shown in rupees. */
    public static String priceText(View view, CourseModel course) {
        if ("-10".equals(course.getPrice())) {
            return view.getResources().getString(R.string.courses_free);
        }
        return AppUtils.formatRupeeString(AppUtils.resolvePrice(course.getPrice(), course.getPriceWithoutGst(), false));
    }
}
