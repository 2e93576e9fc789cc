/*
 * Shows each category's name as a row through TextRowAdapter. Taps go to a
 * MultiActionClickListener built with this adapter, the item and case 22.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import java.util.List;

/** The study material categories; a tap opens a category's material. */
public class StudyCategoryAdapter extends TextRowAdapter<StudyMaterialUniqueCategoryData> {

    public final android.content.Context context;

    public StudyCategoryAdapter(List<StudyMaterialUniqueCategoryData> items, android.content.Context context) {
        super(items);
        this.context = context;
    }

    @Override
    protected String text(StudyMaterialUniqueCategoryData item) {
        return item.getCategory();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, StudyMaterialUniqueCategoryData item) {
        return new MultiActionClickListener(this, item, 22);
    }

    /**
     * Starts StudyMaterialActivity from the stored context and passes only the category name as
     * the "category" extra, so the opened screen gets the name and none of the category's other
     * fields.
     */
    public void openCategory(StudyMaterialUniqueCategoryData category) {
        context.startActivity(new android.content.Intent(context, com.tornevo.core.activity.StudyMaterialActivity.class)
                .putExtra("category", category.getCategory()));
    }
}
