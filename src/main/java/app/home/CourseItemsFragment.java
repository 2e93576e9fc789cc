/*
 * Builds a plain list of titles for one collection of a course. Each subclass names the
 * collection, and ListsViewModel fetches it for the "courseid" argument. An observer on the view
 * model's items refills the adapter whenever a new result arrives. The observer is registered
 * before the fetch starts, so the first result already reaches the list.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.tornevo.core.viewmodel.ListsViewModel;

import java.util.ArrayList;

/** A tab of a bought course that lists the titles of one of the course's collections (argument "courseid"). */
public abstract class CourseItemsFragment extends BaseFragment {
    /**
     * Collection name passed to fetchCourseItems, for example "feed" or "groups" in the
     * subclasses.
     */
    protected abstract String collection();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        ArrayAdapter<String> titles = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(titles);
        ListsViewModel viewModel = new ViewModelProvider(this).get(ListsViewModel.class);
        // Observing with the view lifecycle owner stops updates once this ListView is destroyed,
        // so a stale view is never filled.
        viewModel.items.observe(getViewLifecycleOwner(), items -> {
            // Cleared first so each emission replaces the titles instead of appending to the
            // previous ones.
            titles.clear();
            for (JsonElement item : items) {
                // Elements that are not JSON objects, and objects without a "title" field, are
                // skipped.
                if (item.isJsonObject() && item.getAsJsonObject().has("title")) {
                    titles.add(item.getAsJsonObject().get("title").getAsString());
                }
            }
        });
        // With no arguments bundle, a null course id is passed on.
        viewModel.fetchCourseItems(collection(), getArguments() == null ? null : getArguments().getString("courseid"));
        return list;
    }
}
