/*
 * Lists a course's test series by title beside the player, each row's tap being a
 * ClickActionDispatcher with this adapter, the series and action code 19. The TestSeriesListener
 * kept here declares onTestSeriesClicked, which takes the chosen series.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseTestSeriesDataModel;

import java.util.List;

import com.amplifyframework.devmenu.ClickActionDispatcher;

/** The test series shown beside a course's player; a tap opens one. */
public class PlayerController extends TextRowAdapter<CourseTestSeriesDataModel> {
    public interface TestSeriesListener {
        void onTestSeriesClicked(CourseTestSeriesDataModel testSeries);
    }

    public final TestSeriesListener listener;

    /**
     * The list and listener are kept as passed; the list is not copied.
     */
    public PlayerController(List<CourseTestSeriesDataModel> items, TestSeriesListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(CourseTestSeriesDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, CourseTestSeriesDataModel item) {
        return new ClickActionDispatcher(this, item, 19);
    }
}
