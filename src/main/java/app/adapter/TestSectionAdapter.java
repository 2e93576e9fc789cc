package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.TextRowAdapter;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

/** The sections of a test to choose from; the presenter toggles the optional ones. */
public final class TestSectionAdapter extends TextRowAdapter<TestSectionServerModel> {
    /** What a row asks of the screen. */
    public interface Presenter {
        void toggleSection(TestSectionServerModel section);
    }

    public final Context context;
    public final Presenter presenter;

    public TestSectionAdapter(Context context, List<TestSectionServerModel> items, Presenter presenter) {
        super(items);
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    protected CharSequence text(TestSectionServerModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, TestSectionServerModel item) {
        return new MultiActionClickListener(this, item, 26);
    }
}
