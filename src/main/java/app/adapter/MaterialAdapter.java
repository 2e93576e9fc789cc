/*
 * Lists study materials by title through ContentRowAdapter, with rows() returning the list given
 * at construction. Each tap builds a StudyModelAdapter over the same activity and items and passes
 * it, with the tapped item, to MultiActionClickListener case 21.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;


import com.tornevo.core.model.StudyModel;

import java.util.List;

/** Study materials (notes, PDFs, e-books) by title; a tap opens the PDF in the viewer. */
public class MaterialAdapter extends ContentRowAdapter<StudyModel> {
    public final Activity activity;
    public final List<StudyModel> items;
    public final boolean isDownload;
    public final Object listener;

    public MaterialAdapter(Activity activity, List<StudyModel> items, boolean isDownload, Object listener) {
        this.activity = activity;
        this.items = items;
        this.isDownload = isDownload;
        this.listener = listener;
    }

    /**
     * Binds every row again after the shared items list has changed in place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    protected List<StudyModel> rows() {
        return items;
    }

    @Override
    protected CharSequence title(StudyModel item, int position) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(StudyModel item) {
        return new MultiActionClickListener(new StudyModelAdapter(activity, items), item, 21); // its study-material PDF case
    }
}
