/*
 * Shows the quick links in a RecyclerView built in code rather than from a layout. The adapter is
 * created once over a list that the ListsViewModel observer also fills. Each emission of items
 * clears that list, refills it with QuickLinkDataModel objects decoded by Gson, and tells the
 * adapter to redraw. fetchQuickLinks is called only after the observer is registered.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.ListsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.QuickLinksAdapter;

/** The quick links (home tile 40) from the server, in QuickLinksAdapter's list; a tap opens one. */
public class QuickLinksActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        List<QuickLinkDataModel> links = new ArrayList<>();
        QuickLinksAdapter adapter = new QuickLinksAdapter(links, this);
        list.setAdapter(adapter);
        ListsViewModel viewModel = new ViewModelProvider(this).get(ListsViewModel.class);
        viewModel.items.observe(this, items -> {
            // Cleared and refilled in place rather than replaced, because this same list object
            // was handed to the adapter.
            links.clear();
            for (JsonElement item : items) {
                links.add(new Gson().fromJson(item, QuickLinkDataModel.class));
            }
            adapter.notifyDataSetChanged();
        });
        viewModel.fetchQuickLinks();
    }

    // --- MultiActionClickListener 17: a quick link opens in the app that views its address
    public void openQuickLink(com.tornevo.core.model.QuickLinkDataModel link) {
        // ACTION_VIEW lets the system pick an app for the address; if no app can handle it,
        // startActivity throws ActivityNotFoundException.
        startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link.getLink())));
    }
}
