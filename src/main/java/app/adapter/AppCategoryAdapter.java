/*
 * Shows app categories as rows from home_category_row and gives each one a tap that behaves like
 * an ExamCategoryAdapter row. Each bind builds a CourseCategoryItem from the category's id and
 * name and wraps it in a fresh single-item ExamCategoryAdapter. It hands both to
 * DispatchClickListener with action code 27, so that adapter's tap handling is reused without the
 * adapter ever being attached to a list.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import adapter.ExamCategoryAdapter;
import app.listeners.DispatchClickListener;

/**
 * The app categories on a home, by name; a tap opens the courses of the exam the category names
 * (ExamCategoryAdapter's handler, DispatchClickListener 27).
 */
public class AppCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<AppCategoryDataModel> categories;

    public AppCategoryAdapter(List<AppCategoryDataModel> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder casts the root view to TextView, so the layout's root must be a
        // TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppCategoryDataModel category = categories.get(position);
        ((TextView) holder.itemView).setText(category.getName());
        // The category's id and then its name are passed, in that order, to the CourseCategoryItem
        // constructor.
        CourseCategoryItem exam = new CourseCategoryItem(category.getId(), category.getName());
        // The row's context is cast to Activity and throws ClassCastException if it is not one;
        // List.of yields an unmodifiable one-item list.
        ExamCategoryAdapter exams = new ExamCategoryAdapter((Activity) holder.itemView.getContext(), List.of(exam));
        holder.itemView.setOnClickListener(new DispatchClickListener(exams, exam, 27));
    }
}
