/*
 * Shows each subject name of a test series as a row through TextRowAdapter. A tap goes to a
 * MultiActionClickListener built with this adapter, the item and case 28, and this class itself
 * only stores the listener.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import java.util.List;

/** The subjects of a test series; a tap selects one. */
public class TestSeriesSubjectAdapter extends TextRowAdapter<TestSeriesSubjectDataModel> {
    public interface Listener {
        void onSubjectSelected(TestSeriesSubjectDataModel subject);
    }

    public final Listener listener;

    public TestSeriesSubjectAdapter(List<TestSeriesSubjectDataModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(TestSeriesSubjectDataModel item) {
        return item.getSubject();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, TestSeriesSubjectDataModel item) {
        return new MultiActionClickListener(this, item, 28);
    }
}
