/*
 * Lets the user pick which sections of a test to take before starting it. The test id comes from
 * the intent or, failing that, from the test selected in TestSeriesViewModel. ListsViewModel
 * fetches the sections, and an observer on its items LiveData rebuilds both the section list and
 * the selection. The adapter reports taps through toggleSection, and the start button passes the
 * current selection to TestActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.heartbeatinfo.DispatchHandler;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.viewmodel.ListsViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.adapter.TestSectionAdapter;
import app.home.ClickHandler;
import app.home.TestHolder;

/**
 * The section selector of a test that asks for one: the selected test's sections (server `test_sections`),
 * reloaded on pull-to-refresh (DispatchHandler 9) or from the retry row (ClickHandler 16); a tapped optional
 * section toggles (MultiActionClickListener 26). Start opens the test.
 */
public class TestSectionActivity extends CustomAppCompatActivity implements TestSectionAdapter.Presenter {
    // --- DispatchHandler 9: the test whose sections are shown, and their loader
    public String testId;
    public ListsViewModel viewModel;
    /**
     * Backs the adapter directly, so it is changed in place and the adapter is then told with
     * notifyDataSetChanged.
     */
    public final List<TestSectionServerModel> sections = new ArrayList<>();
    /** The ids of the sections chosen: all at first; optional ones toggle. */
    public final Set<String> selectedSections = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        viewModel = new ViewModelProvider(this).get(ListsViewModel.class);
        testId = getIntent().getStringExtra("testId");
        // When the intent has no "testId" extra, the id of the test selected in
        // TestSeriesViewModel is used.
        if (testId == null) {
            testId = new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedTestTitle().getId();
        }
        RecyclerView list = findViewById(R.id.section_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TestSectionAdapter(this, sections, this));
        SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new DispatchHandler(this, 9));
        TextView retry = findViewById(R.id.section_retry);
        retry.setOnClickListener(new ClickHandler(new TestHolder(this), 16));
        findViewById(R.id.section_start).setOnClickListener(v -> {
            Intent intent = new Intent(this, TestActivity.class);
            // The quiz-series flag is passed on unchanged; it is false when the extra is absent.
            intent.putExtra("isQuizTestSeries", getIntent().getBooleanExtra("isQuizTestSeries", false));
            // Insertion order is the server's order, so TestActivity receives the chosen ids in
            // the order the sections are listed.
            intent.putStringArrayListExtra("sections", new ArrayList<>(selectedSections));
            startActivity(intent);
        });
        // Every load ends here, the first one or a refresh. The loading dialog and the
        // pull-to-refresh spinner are cleared, and the retry row shows only when no sections came
        // back.
        viewModel.items.observe(this, items -> {
            dismissLoadingDialog();
            swipeRefresh.setRefreshing(false);
            showSections(items);
            retry.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
            list.getAdapter().notifyDataSetChanged();
        });
        showLoadingDialog();
        viewModel.fetchTestSectionList(testId);
    }

    private void showSections(JsonArray items) {
        // Both collections are cleared first, so a refresh discards earlier toggles and starts
        // again with every section selected.
        sections.clear();
        selectedSections.clear();
        for (JsonElement item : items) {
            TestSectionServerModel section = new Gson().fromJson(item, TestSectionServerModel.class);
            sections.add(section);
            selectedSections.add(section.getId());
        }
    }

    @Override
    public void toggleSection(TestSectionServerModel section) {
        // Set.remove returns false when the id was absent, so one call flips the selection: a
        // selected id is removed, and an unselected one is added back.
        if (!selectedSections.remove(section.getId())) {
            selectedSections.add(section.getId());
        }
    }
}
