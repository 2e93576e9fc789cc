package adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;

import app.listeners.DispatchClickListener;

/** A row of the home screen's exam categories; a tap opens the category's courses in the home screen. */
public class ExamCategoryViewHolder extends RecyclerView.ViewHolder {
    public final Object listener;

    public ExamCategoryViewHolder(TextView row, Object listener) {
        super(row);
        this.listener = listener;
    }

    public void bind(CourseCategoryItem item) {
        ((TextView) itemView).setText(item.getExamCategory());
        itemView.setOnClickListener(new DispatchClickListener(this, item, 13));
    }
}
