/*
 * Shows each test series' title as a row through TextRowAdapter. A tap goes to a
 * MultiActionClickListener built with this adapter, the item and case 27.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/** Test series; a tap opens one by its title, or through its share link. */
public class TestSeriesListAdapter extends TextRowAdapter<TestSeriesModel> {
    public interface Listener {
        void openDynamicLink(DynamicLinkModel link);

        void openTestSeriesByTitle(String title);
    }

    /**
     * This class only stores the flag and the listener. The click handler built in click receives
     * this adapter along with the tapped series, and the listener offers opening either by dynamic
     * link or by title.
     */
    public final boolean useDynamicLink;
    public final Listener listener;

    public TestSeriesListAdapter(List<TestSeriesModel> items, boolean useDynamicLink, Listener listener) {
        super(items);
        this.useDynamicLink = useDynamicLink;
        this.listener = listener;
    }

    @Override
    protected String text(TestSeriesModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, TestSeriesModel item) {
        return new MultiActionClickListener(this, item, 27);
    }
}
