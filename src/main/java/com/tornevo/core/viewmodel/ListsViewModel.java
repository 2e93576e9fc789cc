/*
 * Fetches a named server collection as raw JSON for the screens' simple lists. Every public method
 * forwards to load with a collection name and key-value pairs. The outcome always lands in the
 * single items LiveData: the reply's "data" array, or an empty array on any error. Because all
 * fetches share one items value, overlapping fetches leave whichever reply arrived last.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The plain lists that the app's screens reload on pull-to-refresh: each fetch loads one collection into items. */
public class ListsViewModel extends CustomViewModel {
    /**
     * Observers receive a value after every fetch, success or not; when a fetch fails, the value
     * is an empty JsonArray.
     */
    public final MutableLiveData<JsonArray> items = new MutableLiveData<>();

    public ListsViewModel(Application application) {
        super(application);
    }

    /**
     * pairs alternates key and value, for example ("course_id", "42", "folder_id", null).
     */
    private void load(String collection, String... pairs) {
        Map<String, String> params = new HashMap<>();
        // The loop reads two entries at a time, so a trailing key without a value is ignored.
        // Pairs whose value is null or empty are dropped; the example above gives only
        // {course_id=42}.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null && !pairs[i + 1].isEmpty()) {
                params.put(pairs[i], pairs[i + 1]);
            }
        }
        getApi().getList(collection, params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // The data must be present and must be a JSON array; an object or a missing "data"
                // is treated like an error reply.
                if (response.isSuccessful() && body != null && body.has("data") && body.get("data").isJsonArray()) {
                    // postValue allows the update from any thread, and it sets the new list before
                    // handleError runs.
                    items.postValue(body.getAsJsonArray("data"));
                } else {
                    items.postValue(new JsonArray());
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                items.postValue(new JsonArray());
                handleError(null, 1001);
            }
        });
    }

    /**
     * The caller names the collection, so one method serves several course item lists.
     */
    public void fetchCourseItems(String collection, String courseId) { load(collection, "course_id", courseId); }
    public void fetchAudioList(String courseId) { load("audio", "course_id", courseId); }
    public void getAllTopics(String courseId, String folderId, Object view) { load("topics", "course_id", courseId, "folder_id", folderId); }
    public void fetchFreeCourseRecords(String courseId) { load("free_course_records", "course_id", courseId); }
    public void getAllConcepts(String courseId, String subjectId, String topicId, Object view) { load("concepts", "course_id", courseId, "subject_id", subjectId, "topic_id", topicId); }
    public void fetchTestSectionList(String testId) { load("test_sections", "test_id", testId); }
    /**
     * With a null or empty filter, exam_category is dropped and no parameters are sent at all.
     */
    public void fetchFreeCourseList(String filter) { load("free_courses", "exam_category", filter); }
    /**
     * start becomes a string such as "0", which is never empty, so it is always sent;
     * exam_category is sent only when filter is set.
     */
    public void fetchDanceLiveClasses(Object view, int start, String filter) { load("dance_live_classes", "start", String.valueOf(start), "exam_category", filter); }
    /** The live and upcoming classes list loads its pages itself; a refresh starts it over. */
    public void getLiveAndUpcomingVideos(String courseId, app.home.ClassListFragment view) { view.reloadFirstPage(); }
    /**
     * No parameters are sent for this collection.
     */
    public void getAllGDCourses(boolean refresh) { load("google_drive_courses"); }
    public void fetchLiveTestSeries(String filter) { load("live_test_series", "exam_category", filter); }
    public void fetchMyTestSeries(String filter) { load("my_test_series", "exam_category", filter); }
    public void fetchNavigationLiveClasses(String filter, int start) { load("navigation_live_classes", "exam_category", filter, "start", String.valueOf(start)); }
    public void getPDFNotesDynamicList(Object view, String filter, int start) { load("pdf_notes", "exam_category", filter, "start", String.valueOf(start)); }
    public void fetchQuizTestSeries(Object view) { load("quiz_test_series"); }
    public void fetchQuickLinks() { load("quick_links"); }
}
