/*
 * Lists quick links by title through TextRowAdapter, and routes each row's tap to a
 * MultiActionClickListener built with this adapter, the link and code 17.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.QuickLinkDataModel;
import java.util.List;

/** The quick links; a tap opens one. */
public class QuickLinksAdapter extends TextRowAdapter<QuickLinkDataModel> {

    /**
     * Held on the adapter, which is itself passed to each row's listener.
     */
    public final android.content.Context context;

    public QuickLinksAdapter(List<QuickLinkDataModel> items, android.content.Context context) {
        super(items);
        this.context = context;
    }

    @Override
    protected String text(QuickLinkDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, QuickLinkDataModel item) {
        return new MultiActionClickListener(this, item, 17);
    }
}
