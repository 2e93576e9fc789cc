package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

/** The sections of a test to choose from; the presenter toggles the optional ones. */
public final class TestSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** What a row asks of the screen. */
    public interface Presenter {
        void toggleSection(TestSectionServerModel section);
    }

    public final Context context;
    public final List<TestSectionServerModel> items;
    public final Presenter presenter;

    public TestSectionAdapter(Context context, List<TestSectionServerModel> items, Presenter presenter) {
        this.context = context;
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
