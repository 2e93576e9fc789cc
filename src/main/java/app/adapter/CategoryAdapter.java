/*
 * Shows folder-level courses as single text rows under the home screen's categories. setCourses
 * fills the list and refreshes the rows, binding puts each course name on its row, and a tap hands
 * that course to the listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/** A home's folder filter row shown as categories: a tap opens the folder's courses. */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Listener listener;
    /**
     * The adapter's own list: setCourses copies entries into it, so later changes to the caller's
     * list do not reach the rows.
     */
    public final List<CourseModel> courses = new ArrayList<>();

    public interface Listener {
        void openFolderLevelCourses(CourseModel courseModel);
    }

    public CategoryAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole content and redraws every row; an empty list leaves zero rows.
     */
    public void setCourses(List<? extends CourseModel> list) {
        courses.clear();
        courses.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        ((TextView) holder.itemView).setText(course.getCourseName());
        // The course is captured at bind time, so the tap reports the course this row was last
        // bound to.
        holder.itemView.setOnClickListener(v -> listener.openFolderLevelCourses(course));
    }
}
