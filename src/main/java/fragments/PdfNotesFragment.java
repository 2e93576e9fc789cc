/*
 * Builds the notes list in code as a RecyclerView inside a SwipeRefreshLayout, fed by
 * ListsViewModel. Each batch the view model publishes is converted from JSON into
 * PDFNotesDynamicDataModel and appended after the adapter's existing items, which also stops the
 * refresh spinner. The first page is requested once the observer is in place, and pull-to-refresh
 * is handed to a DispatchHandler with code 27.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.heartbeatinfo.DispatchHandler;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.viewmodel.ListsViewModel;

import app.adapter.PdfNotesAdapter;
import app.home.BaseFragment;

/** The PDF notes of an exam category; pull-to-refresh empties the list and loads it again. */
public class PdfNotesFragment extends BaseFragment {
    public ListsViewModel viewModel;
    public String filter = "";
    public PdfNotesAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ListsViewModel.class);
        adapter = new PdfNotesAdapter(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        SwipeRefreshLayout swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        swipeRefresh.addView(list);
        swipeRefresh.setOnRefreshListener(new DispatchHandler(this, 27));
        // Observed with the view's lifecycle owner, so an observer is removed when its view is
        // destroyed and does not pile up when the view is recreated.
        viewModel.items.observe(getViewLifecycleOwner(), items -> {
            // Appends rather than replaces: with 5 items shown and 3 arriving, start is 5 and
            // positions 5 to 7 are announced as inserted.
            int start = adapter.items.size();
            for (JsonElement item : items) {
                adapter.items.add(new Gson().fromJson(item, PDFNotesDynamicDataModel.class));
            }
            adapter.notifyItemRangeInserted(start, items.size());
            // Any batch that arrives stops the spinner, whether it came from a refresh or from the
            // first load.
            swipeRefresh.setRefreshing(false);
        });
        // Requested after observe is set up, so the first batch reaches the adapter. The filter
        // starts empty.
        viewModel.getPDFNotesDynamicList(this, filter, 0);
        return swipeRefresh;
    }
}
