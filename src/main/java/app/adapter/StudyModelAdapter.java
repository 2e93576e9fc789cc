/*
 * Shows each StudyModel's title as a row through TextRowAdapter. A tap is handed to a
 * MultiActionClickListener built with this adapter, the item and case 21, which decides what
 * happens. This class only stores the context.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.StudyModel;

import java.util.List;

import adapter.TextRowAdapter;

/** Study material PDFs; a tap opens one in the PDF viewer. */
public class StudyModelAdapter extends TextRowAdapter<StudyModel> {
    public final Context context;

    public StudyModelAdapter(Context context, List<StudyModel> items) {
        super(items);
        this.context = context;
    }

    @Override
    protected String text(StudyModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, StudyModel item) {
        return new MultiActionClickListener(this, item, 21);
    }
}
