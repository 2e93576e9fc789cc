/*
 * Lists exam categories by name above the home tabs, each tap routed through DispatchClickListener
 * with action code 16 and this adapter.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import app.listeners.DispatchClickListener;

/** The exam categories above the home tabs; a tap shows the category's tab. */
public class ExamCategoryPagerAdapter extends TextRowAdapter<CourseCategoryItem> {
    /**
     * Typed Object, so any screen can be passed in and nothing here checks its type.
     */
    public final Object listener;

    public ExamCategoryPagerAdapter(List<CourseCategoryItem> items, Object listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(CourseCategoryItem item) {
        return item.getExamCategory();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, CourseCategoryItem item) {
        return new DispatchClickListener(this, item, 16);
    }
}
