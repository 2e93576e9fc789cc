/*
 * Builds the shown titles from a view model's JSON items. onCreateView creates a ListsViewModel
 * scoped to this fragment, lets TitleListFragment build the list and start its first refresh, then
 * observes the items and turns each into a title. loadedItems keeps the items behind the titles in
 * the same order, so a list position matches an item.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.viewmodel.ListsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list screen that reloads on pull-to-refresh through DispatchHandler's case for it (refreshKind) and
 * shows each loaded item's title.
 */
public abstract class RefreshListFragment extends TitleListFragment {
    public static int INIT_FLAG;
    public ListsViewModel viewModel;
    public String filter = "";
    /** The loaded items whose titles are shown, in their order. */
    public final List<JsonObject> loadedItems = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is set before super.onCreateView, which starts the first refresh inside
        // it.
        viewModel = new ViewModelProvider(this).get(ListsViewModel.class);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel.items.observe(getViewLifecycleOwner(), items -> {
            List<String> loaded = new ArrayList<>();
            // Cleared on every emission, so it mirrors the latest items rather than adding to
            // earlier ones.
            loadedItems.clear();
            for (JsonElement item : items) {
                // Items that are not objects or have no "title" are left out of both lists, which
                // keeps them the same length; e.g. [{"title":"A"}, 5, {"x":1}] shows only "A" and
                // keeps one item.
                if (item.isJsonObject() && item.getAsJsonObject().has("title")) {
                    loaded.add(item.getAsJsonObject().get("title").getAsString());
                    loadedItems.add(item.getAsJsonObject());
                }
            }
            showTitles(loaded);
        });
        return view;
    }
}
