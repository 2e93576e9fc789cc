/*
 * Shows a growing list of course cards, where a null entry in courseList stands for a loading row
 * drawn as a bare ProgressBar. setCourses appends each new page and reports only the inserted
 * range, so earlier cards are not bound again. getItemViewType returns type 1 for null entries and
 * type 0 for courses, and onCreateViewHolder and onBindViewHolder branch on the same rule. Tapping
 * a card passes its course to GridCourseListener.onCourseClick, and tapping its buy button passes
 * it to onBuyClick.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/** Courses as grid cards (title, price, buy); a null entry is the loading row. */
public class GridCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** A screen that opens or buys the course of a card. */
    public interface GridCourseListener {
        void onCourseClick(CourseModel course);

        void onBuyClick(CourseModel course);

        // --- the click dispatchers: a folder, free or paid card tap; each opens the course
        default void onFolderSelected(CourseModel course) {
            onCourseClick(course);
        }

        default void onFreeCourseClicked(CourseModel course) {
            onCourseClick(course);
        }

        default void onPaidCourseClicked(CourseModel course) {
            onCourseClick(course);
        }
    }

    public final List<CourseModel> courseList = new ArrayList<>();
    public final GridCourseListener listener;

    public GridCourseAdapter(GridCourseListener listener) {
        this.listener = listener;
    }

    /** Appends a page. */
    public void setCourses(List<CourseModel> courses) {
        // start is the first new position: with 10 cards and a page of 5, positions 10 to 14 are
        // reported as inserted.
        int start = courseList.size();
        courseList.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the null loading entry, and onCreateViewHolder must use the same numbers.
        return courseList.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) { };
        }
        return new Card(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_course, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courseList.get(position);
        if (course == null) {
            // The loading row has no fields to fill, and casting its holder to Card would fail.
            return;
        }
        Card card = (Card) holder;
        card.title.setText(course.getCourseName());
        card.price.setText(AppUtils.formatRupeeString(course.getPrice()));
        card.itemView.setOnClickListener(v -> listener.onCourseClick(course));
        card.buy.setOnClickListener(v -> listener.onBuyClick(course));
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    /**
     * Finds the card's title, price and buy views once, when the holder is created.
     */
    static final class Card extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final Button buy;

        Card(View view) {
            super(view);
            title = view.findViewById(R.id.grid_course_title);
            price = view.findViewById(R.id.grid_course_price);
            buy = view.findViewById(R.id.grid_course_buy);
        }
    }
}
