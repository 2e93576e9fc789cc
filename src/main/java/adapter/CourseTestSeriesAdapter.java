/*
 * Shows one title row per course test series, and each tap becomes a DispatchClickListener with
 * action code 17 holding this adapter. The adapter carries the shareMode flag and the Listener
 * with its two outcomes, sharing a DynamicLinkModel or opening a series by title.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DynamicLinkModel;

import java.util.List;

import app.listeners.DispatchClickListener;

/** A course's test series; a tap opens one, or in share mode shares its link. */
public class CourseTestSeriesAdapter extends TextRowAdapter<CourseTestSeriesDataModel> {
    public interface Listener {
        void shareLink(DynamicLinkModel link);

        void openTestSeries(String title);
    }

    /**
     * Fixed at construction, so switching between sharing and opening needs a new adapter.
     */
    public final boolean shareMode;
    public final Listener listener;

    public CourseTestSeriesAdapter(List<CourseTestSeriesDataModel> items, boolean shareMode, Listener listener) {
        // The list is kept, not copied, so later changes to it show only once the caller notifies
        // the adapter.
        super(items);
        this.shareMode = shareMode;
        this.listener = listener;
    }

    @Override
    protected String text(CourseTestSeriesDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, CourseTestSeriesDataModel item) {
        return new DispatchClickListener(this, item, 17);
    }
}
