/*
 * The base of the title lists. onCreateView builds a RecyclerView of plain TextViews over the
 * titles list and wraps it in a SwipeRefreshLayout. Pull-to-refresh goes to a DispatchHandler
 * built from this fragment and the subclass's refreshKind, and the first load starts at once.
 * Subclasses deliver results to showTitles, which replaces the titles, redraws the list and stops
 * the spinner. Taps go to onTitleClicked with the row's position.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.heartbeatinfo.DispatchHandler;

import java.util.ArrayList;
import java.util.List;

import app.home.BaseFragment;

/** A list of names that reloads on pull-to-refresh through DispatchHandler's case for the screen. */
public abstract class TitleListFragment extends BaseFragment {
    /**
     * The adapter reads the row count and text straight from this list, so a change shows only
     * after the adapter is notified, as showTitles does.
     */
    public final List<String> titles = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    private RecyclerView list;

    protected abstract int refreshKind();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                // setPadding takes pixels, not dp.
                text.setPadding(24, 24, 24, 24);
                return new RecyclerView.ViewHolder(text) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(titles.get(position));
                // The position is read at tap time, not bind time, so it still matches the row if
                // rows have moved since binding.
                holder.itemView.setOnClickListener(v -> onTitleClicked(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        swipeRefresh.addView(list);
        // The refresh kind picks the DispatchHandler case; e.g. TestSeriesFragment passes 13 and
        // TestTitlesFragment 25.
        DispatchHandler refresh = new DispatchHandler(this, refreshKind());
        swipeRefresh.setOnRefreshListener(refresh);
        // Starts the first load right away, without waiting for a pull.
        refresh.onRefresh();
        return swipeRefresh;
    }

    /** A shown name was tapped (nothing happens unless the screen opens something). */
    protected void onTitleClicked(int position) {
    }

    /** Shows the names loaded; null shows an empty list. */
    public void showTitles(List<String> names) {
        titles.clear();
        if (names != null) {
            titles.addAll(names);
        }
        // Before onCreateView the titles are only stored. They show once the adapter exists,
        // because it reads titles directly.
        if (list != null) {
            list.getAdapter().notifyDataSetChanged();
            swipeRefresh.setRefreshing(false);
        }
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
