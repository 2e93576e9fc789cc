/*
 * Lists course categories by exam name, and every row's tap goes to a ClickActionDispatcher built
 * with this adapter, the row's item and action code 18. The listener field holds the caller's
 * CategoryClickListener, an interface that declares no methods.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import com.amplifyframework.devmenu.ClickActionDispatcher;

/** The exam categories of the Google Drive courses; a tap opens the category's courses. */
public class CourseCategoryAdapter extends TextRowAdapter<CourseCategoryItem> {
    public interface CategoryClickListener {
    }

    public final CategoryClickListener listener;

    public CourseCategoryAdapter(List<CourseCategoryItem> items, CategoryClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(CourseCategoryItem item) {
        return item.getExamCategory();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, CourseCategoryItem item) {
        // A new dispatcher is made on every bind, so a recycled row's tap follows the item it now
        // shows.
        return new ClickActionDispatcher(this, item, 18);
    }
}
