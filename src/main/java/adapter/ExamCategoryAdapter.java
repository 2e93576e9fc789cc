/*
 * Lists exam categories as text rows, each tap routed through DispatchClickListener with action
 * code 27 and this adapter, which holds the activity. AppCategoryAdapter builds a one-item
 * instance of this class to reuse that tap handling.
 */
package adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import app.listeners.DispatchClickListener;

/** The exam categories; a tap opens the category's courses. */
public class ExamCategoryAdapter extends TextRowAdapter<CourseCategoryItem> {
    public final Activity activity;

    public ExamCategoryAdapter(Activity activity, List<CourseCategoryItem> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected String text(CourseCategoryItem item) {
        return item.getExamCategory();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, CourseCategoryItem item) {
        return new DispatchClickListener(this, item, 27);
    }
}
