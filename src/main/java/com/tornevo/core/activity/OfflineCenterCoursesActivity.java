/*
 * Shows one offline centre's courses along with which ones the user has bought. Two requests run
 * in order: the user's purchases come first and their course_id values are collected, then the
 * centre's courses are fetched and passed with that set to OfflineCourseAdapter. The adapter's
 * track callback stores the clicked course for onCourseClicked. openCourse, purchaseCourse and
 * openBook start the course, payment and book-payment screens with ids as extras.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.model.ListResponseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.HashSet;
import java.util.Set;

import app.adapter.OfflineCourseAdapter;
import app.api.ApiClient;
import app.home.OfflineCourseDetailFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The courses of one offline centre (extra centerName); a course's detail opens over the list. */
public class OfflineCenterCoursesActivity extends CustomAppCompatActivity implements OfflineCourseAdapter.Tracker {
    public Context context;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public Fragment courseDetailFragment;
    public boolean openInExplore;
    public OfflineCenterCourseModel selectedCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        context = this;
        fragmentManager = getSupportFragmentManager();
        RecyclerView list = findViewById(R.id.offline_courses_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Empty until the purchases reply arrives; this same set object is what loadCourses passes
        // to the adapter.
        Set<String> purchasedIds = new HashSet<>();
        ApiClient.getInstance().getApi().getPurchases(new LoginManager(this).getUserId()).enqueue(new Callback<ListResponseModel<JsonObject>>() {
            @Override
            public void onResponse(Call<ListResponseModel<JsonObject>> call, Response<ListResponseModel<JsonObject>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    for (JsonObject purchase : response.body().getData()) {
                        // Every purchase object needs a course_id member, because get returns null
                        // when it is missing.
                        purchasedIds.add(purchase.get("course_id").getAsString());
                    }
                }
                // Courses load only after the purchases reply, so the adapter gets the full set;
                // on a non-success or empty reply the set is still empty.
                loadCourses(list, purchasedIds);
            }

            @Override
            public void onFailure(Call<ListResponseModel<JsonObject>> call, Throwable t) {
                // A failed purchases call still loads the courses, with an empty purchase set.
                loadCourses(list, purchasedIds);
            }
        });
    }

    private void loadCourses(RecyclerView list, Set<String> purchasedIds) {
        ApiClient.getInstance().getApi().getOfflineCenterCourses(getIntent().getStringExtra("centerName"))
                .enqueue(new Callback<ListResponseModel<OfflineCenterCourseModel>>() {
            @Override
            public void onResponse(Call<ListResponseModel<OfflineCenterCourseModel>> call, Response<ListResponseModel<OfflineCenterCourseModel>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // The adapter is set only on a successful reply with data; otherwise the list
                    // stays blank.
                    list.setAdapter(new OfflineCourseAdapter(OfflineCenterCoursesActivity.this, response.body().getData(), purchasedIds));
                }
            }

            @Override
            public void onFailure(Call<ListResponseModel<OfflineCenterCourseModel>> call, Throwable t) {
            }
        });
    }

    @Override
    public void track(OfflineCenterCourseModel course) {
        // Kept for onCourseClicked, so track has to run before it or the detail is built from the
        // previous course or from null.
        selectedCourse = course;
    }

    /** The detail of the course last clicked, added over the list by the click. */
    public void onCourseClicked() {
        // Built from selectedCourse, so it always reflects the last course that track received.
        courseDetailFragment = OfflineCourseDetailFragment.newInstance(selectedCourse);
    }

    public void openCourse(int courseId, String courseName, OfflineCenterCourseModel course, OfflineCenterCoursesActivity activity, int mode) {
        Intent intent = new Intent(activity, MyCourseActivity.class);
        // The int id is sent as text; isPurchased is likewise the course's getIsPaid value turned
        // into a string.
        intent.putExtra("courseid", String.valueOf(courseId));
        intent.putExtra("courseName", courseName);
        intent.putExtra("testid", course.getTestSeriesId());
        intent.putExtra("isPurchased", String.valueOf(course.getIsPaid()));
        activity.startActivity(intent);
    }

    public void purchaseCourse(String courseId, String testSeriesId) {
        // A course purchase sends the course id plus its test series id as testid.
        startActivity(new Intent(this, PaymentFormActivity.class).putExtra("id", courseId).putExtra("testid", testSeriesId));
    }

    /** A free course that comes with a book: the book is bought first. */
    public void openBook(OfflineCenterCourseModel course) {
        // Unlike purchaseCourse, this sends the book's id as id plus type "book", with no testid.
        startActivity(new Intent(this, PaymentFormActivity.class).putExtra("id", course.getBookId()).putExtra("type", "book"));
    }
}
