/*
 * Filters a loaded course list by the search box. onCreate picks the source from the
 * showOnlyFolder extra: folder courses come from FolderCourseViewModel and all courses from
 * CourseViewModel. searchIn stores the loaded list and applies any text already typed. Each text
 * change runs showMatches over the stored list, so results come from the last loaded courses. A
 * picked course is set as the selection in the matching view model before its detail screen
 * starts.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.SharedClickListener;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.CourseAdapter;

/**
 * Search (the home's search, "ScreenName" Dashboard; the folder list's, "showOnlyFolder"): the courses, or only the
 * folder courses, whose name holds what is typed; a tapped one opens its detail. The back button is SharedClickListener case 23.
 */
public class SearchActivity extends CustomAppCompatActivity implements CourseAdapter.ClickListener {
    /**
     * Empty until searchIn runs, so typing before the load matches nothing.
     */
    public List<CourseModel> courses = new ArrayList<>();
    public CourseAdapter adapter;
    public boolean showOnlyFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        showOnlyFolder = getIntent().getBooleanExtra("showOnlyFolder", false);
        findViewById(R.id.search_back).setOnClickListener(new SharedClickListener(this, 23));
        adapter = new CourseAdapter(this, false);
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        EditText text = findViewById(R.id.search_text);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMatches(s.toString());
            }
        });
        if (showOnlyFolder) {
            // The null first argument and the searchIn callback are the same for both sources;
            // only the view model differs.
            new ViewModelProvider(this).get(FolderCourseViewModel.class).findFolderCourses(null, this::searchIn);
        } else {
            new ViewModelProvider(this).get(CourseViewModel.class).findCourses(null, this::searchIn);
        }
    }

    private void searchIn(List<CourseModel> loaded) {
        courses = loaded;
        // Re-applies whatever is already in the box, so text typed before the load still filters
        // the new list.
        showMatches(((EditText) findViewById(R.id.search_text)).getText().toString());
    }

    /** The courses whose name holds the text (none while nothing is typed). */
    private void showMatches(String typed) {
        List<CourseModel> matches = new ArrayList<>();
        // Both the text and each course name are lowercased with Locale.ROOT, avoiding
        // locale-specific case rules. For example, "  Math " becomes "math" and matches "Basic
        // Mathematics".
        String text = typed.trim().toLowerCase(Locale.ROOT);
        for (CourseModel course : courses) {
            // An empty or blank search adds nothing, so an empty box shows an empty list instead
            // of every course.
            if (!text.isEmpty() && course.getCourseName().toLowerCase(Locale.ROOT).contains(text)) matches.add(course);
        }
        // The whole shown list is replaced on every change.
        adapter.setCourseList(matches);
    }

    /** A found course opens its detail: a folder course's (FolderCourseDetailActivity) or a course's. */
    @Override
    public void onCourseSelected(CourseModel course) {
        if (showOnlyFolder) {
            // ViewModelProvider(this) gives this activity's instance, so the selection is stored
            // in the view model held by this activity.
            new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
            startActivity(new Intent(this, FolderCourseDetailActivity.class));
        } else {
            new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
            startActivity(new Intent(this, CourseDetailActivity.class));
        }
    }

    @Override
    public void onCourseOpened(CourseModel course) {
        // Opening a course and selecting it behave the same way.
        onCourseSelected(course);
    }
}
