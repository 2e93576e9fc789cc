/*
 * Shows each topic as a one-line text row holding its title, through the TextRowAdapter base. Each
 * row's tap gets a MultiActionClickListener built from this adapter, the tapped topic and the
 * constant 15.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.AllTopicModel;
import java.util.List;

/** The topics of a paid course subject; a tap loads the topic's concepts. */
public class TopicAdapter extends TextRowAdapter<AllTopicModel> {

    public final Object listener;

    public TopicAdapter(List<AllTopicModel> items, Object listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(AllTopicModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, AllTopicModel item) {
        // A new click listener is built for every bind. It receives the adapter itself rather than
        // only listener, so the handler can reach the adapter's public fields.
        return new MultiActionClickListener(this, item, 15);
    }
}
