package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.heartbeatinfo.DispatchHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.tornevo.core.viewmodel.ListsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.home.BaseFragment;

/**
 * A list screen that reloads on pull-to-refresh through DispatchHandler's case for it (refreshKind) and
 * shows each loaded item's title.
 */
public abstract class RefreshListFragment extends BaseFragment {
    public static int INIT_FLAG;
    public ListsViewModel viewModel;
    public String filter = "";
    public SwipeRefreshLayout swipeRefresh;
    public final List<String> titles = new ArrayList<>();

    protected abstract int refreshKind();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ListsViewModel.class);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(24, 24, 24, 24);
                return new RecyclerView.ViewHolder(text) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(titles.get(position));
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        swipeRefresh.addView(list);
        DispatchHandler refresh = new DispatchHandler(this, refreshKind());
        swipeRefresh.setOnRefreshListener(refresh);
        viewModel.items.observe(getViewLifecycleOwner(), items -> {
            showItems(items);
            list.getAdapter().notifyDataSetChanged();
            swipeRefresh.setRefreshing(false);
        });
        refresh.onRefresh();
        return swipeRefresh;
    }

    private void showItems(JsonArray items) {
        titles.clear();
        for (JsonElement item : items) {
            if (item.isJsonObject() && item.getAsJsonObject().has("title")) {
                titles.add(item.getAsJsonObject().get("title").getAsString());
            }
        }
    }
}
