/*
 * Renders course rows with name and price. The adapter keeps no list of its own: the data is
 * whatever was last submitted to listDiffer, which compares the old and new lists off the main
 * thread and then sends the matching insert, remove, move and change notifications.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;

import java.util.Objects;

/** The courses of the chosen study pass; the list is submitted to listDiffer. */
public class StudyPassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer<CourseModel> listDiffer = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseModel oldItem, @NonNull CourseModel newItem) {
            // Rows are matched by course id, so a course with the same id in the new list is
            // treated as the same row and may move rather than be removed and re-added.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseModel oldItem, @NonNull CourseModel newItem) {
            // A matched row is rebound only when its name or price differs. For example, a price
            // change from 499 to 399 refreshes the row, while a change to any other field alone
            // does not.
            return Objects.equals(oldItem.getCourseName(), newItem.getCourseName()) && Objects.equals(oldItem.getPrice(), newItem.getPrice());
        }
    });

    @Override
    public int getItemCount() {
        return listDiffer.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_course_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = listDiffer.getCurrentList().get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.name)).setText(course.getCourseName());
        ((TextView) row.findViewById(R.id.price)).setText(CourseAdapter.priceText(row, course));
    }
}
