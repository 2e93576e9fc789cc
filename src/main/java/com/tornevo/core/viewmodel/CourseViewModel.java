/*
 * Fetches course lists, stores each as JSON in shared preferences under its own key, and serves
 * the stored copies through synchronous getters that filter by category or by paid flag. The list
 * fetches share one private fetch routine and one callback field, set by the latest fetch that
 * passes one, so later results go to that same screen. Selected courses are kept the same way, as
 * JSON under their own keys, and read back by the detail screens. Demo requests, teacher courses
 * and categories are separate one-off calls whose errors go to handleError.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.google.gson.JsonObject;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.GoogleDriveCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.CourseDetailView2;
import app.callbacks.CourseDetailView;
import app.util.AppUtils;
import listener.CourseDataCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The course lists: each fetch stores the server's list in preferences, so that a screen first
 * draws what was loaded before and then the fresh list that its callback receives.
 */
public class CourseViewModel extends CustomViewModel {
    /**
     * Preference keys: the three list keys hold JSON arrays of CourseModel, the selected keys hold
     * one course's JSON, and SELECTED_TEACHER_COURSE holds just an id string.
     */
    public static final String ALL_COURSES = "ALL_COURSES";
    public static final String SUBSCRIPTION_COURSES = "SUBSCRIPTION_COURSES";
    public static final String STUDYPASS_COURSES = "STUDYPASS_COURSES";
    public static final String SELECTED_COURSE = "SELECTED_COURSE";
    public static final String SELECTED_GD_COURSE = "SELECTED_GD_COURSE";
    public static final String SELECTED_TEACHER_COURSE = "SELECTED_TEACHER_COURSE_ID";

    /**
     * Shared by every list fetch and read when the reply arrives, not when the call was made, so a
     * newer fetch that sets it redirects replies still in flight.
     */
    private CourseDataCallback callback;

    public CourseViewModel(Application application) {
        super(application);
    }

    public void fetchAllCourses(CourseDataCallback callback) {
        this.callback = callback;
        // Stores under ALL_COURSES, which getAllCourse, getCategoryCourses and getMyCourses all
        // read.
        fetch(getApi().getCourses(userQuery(null)), ALL_COURSES, false);
    }

    /** The chosen study pass's courses from its own API (AppUtils.saveStudyPass keeps its URL). */
    public void fetchStudyPassCourses(CourseDataCallback callback, String apiUrl) {
        this.callback = callback;
        // Built against the given base URL rather than the default API, and stored under its own
        // key, so the study pass list never overwrites ALL_COURSES.
        fetch(app.api.ApiClient.forUrl(apiUrl).getCourses(userQuery(null)), STUDYPASS_COURSES, false);
    }

    /** A refresh of one category (not stored); the list goes to the callback of the last fetch. */
    public void fetchCategoryCourses(String examCategory) {
        // Passing no key skips storage, so getCategoryCourses keeps filtering the full ALL_COURSES
        // list afterwards.
        fetch(getApi().getCourses(userQuery(examCategory)), null, false);
    }

    public void fetchSubscriptionCourses(CourseDataCallback callback, boolean refresh) {
        // A null callback keeps the one set earlier, so a refresh without a screen still reports
        // to the last one.
        if (callback != null) {
            this.callback = callback;
        }
        // The true flag makes fetch call displayCourses instead of showCourses.
        fetch(getApi().getSubscriptionCourses(userQuery(null)), SUBSCRIPTION_COURSES, true);
    }

    /** Every course (search), or the one with that id (a shared link's item); nothing when none matches. */
    public void findCourses(String id, java.util.function.Consumer<List<CourseModel>> then) {
        Map<String, String> params = userQuery(null);
        if (id != null) params.put("id", id);
        getApi().getCourses(params).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                // then runs only for a 2xx reply with a non-empty list; a rejected or empty reply
                // calls nothing, and only a transport failure reaches handleError.
                if (response.isSuccessful() && response.body() != null && !AppUtils.isNullOrEmptyList(response.body().getData())) {
                    then.accept(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                handleError(null, 1001);
            }
        });
    }

    /**
     * Base query for every list: start is always -1, and examCategory is added only when one is
     * given.
     */
    private static Map<String, String> query(String examCategory) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        if (examCategory != null) {
            params.put("examCategory", examCategory);
        }
        return params;
    }

    /** A course list's query with the signed-in user's id (user_id), whose bought courses the server marks (isPaid "1"). */
    private Map<String, String> userQuery(String examCategory) {
        Map<String, String> params = query(examCategory);
        // The id is read at request time, so a list fetched before sign-in and one fetched after
        // carry different user ids.
        params.put("user_id", getLoginManager().getUserId());
        return params;
    }

    private void fetch(Call<CourseResponseModel> call, String key, boolean subscription) {
        call.enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                // Any of these three cases gives the screen its empty view after handleError and
                // leaves the stored list as it was.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    handleError(null, response.code());
                    if (callback != null) {
                        callback.showEmptyView();
                    }
                    return;
                }
                List<CourseModel> courses = response.body().getData();
                // Stored before the callback runs, so getters called from inside showCourses
                // already see the new list.
                if (key != null) {
                    getSharedPreferences().edit().putString(key, new Gson().toJson(courses)).apply();
                }
                // With no screen attached the list is still stored, ready for the synchronous
                // getters.
                if (callback == null) {
                    return;
                }
                // A valid but empty list, e.g. a category with no courses, also gets the empty
                // view, and is still stored above.
                if (courses.isEmpty()) {
                    callback.showEmptyView();
                } else if (subscription) {
                    callback.displayCourses(courses);
                } else {
                    callback.showCourses(courses);
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                // On a transport failure nothing is stored, so the getters keep serving the
                // previous list.
                handleError(null, 1001);
                if (callback != null) {
                    callback.showEmptyView();
                }
            }
        });
    }

    private List<CourseModel> stored(String key) {
        // A key never written gives null from getString, Gson turns that into null, and the caller
        // gets a new empty list instead.
        List<CourseModel> courses = new Gson().fromJson(getSharedPreferences().getString(key, null), new TypeToken<List<CourseModel>>() {
        }.getType());
        return courses == null ? new ArrayList<>() : courses;
    }

    private static List<CourseModel> inCategory(List<CourseModel> courses, String examCategory) {
        List<CourseModel> matching = new ArrayList<>();
        for (CourseModel course : courses) {
            // Matches ignore case, and a null or empty filter keeps everything; e.g. the filter
            // ssc keeps courses in SSC or Ssc and drops one whose category is null.
            if (AppUtils.isNullOrEmpty(examCategory) || examCategory.equalsIgnoreCase(course.getExamCategory())) {
                matching.add(course);
            }
        }
        return matching;
    }

    public List<CourseModel> getAllCourse() {
        return stored(ALL_COURSES);
    }

    /**
     * Reads stored data only; fetchAllCourses has to have succeeded for this to hold the current
     * list.
     */
    public List<CourseModel> getCategoryCourses(String examCategory) {
        return inCategory(stored(ALL_COURSES), examCategory);
    }

    public List<CourseModel> getSubscriptionCourses() {
        return stored(SUBSCRIPTION_COURSES);
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String examCategory) {
        return inCategory(stored(SUBSCRIPTION_COURSES), examCategory);
    }

    /**
     * Filters the list saved by fetchStudyPassCourses, so it is empty until that fetch has
     * succeeded once.
     */
    public List<CourseModel> getStudyPassCategoryCourses(String examCategory) {
        return inCategory(stored(STUDYPASS_COURSES), examCategory);
    }

    /** The user's courses: the bought ones among the loaded courses. */
    public List<CourseModel> getMyCourses() {
        List<CourseModel> mine = new ArrayList<>();
        for (CourseModel course : stored(ALL_COURSES)) {
            // Exact string match: isPaid 1 counts, while 0, null or any other value doesn't, e.g.
            // flags 1, 0 and null give one course.
            if ("1".equals(course.getIsPaid())) {
                mine.add(course);
            }
        }
        return mine;
    }

    /**
     * Parses and filters the whole stored list on each call; nothing is cached.
     */
    public boolean isMyCoursePresent() {
        return !getMyCourses().isEmpty();
    }

    /**
     * Null when nothing has been selected yet, since the stored value is then null.
     */
    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(getSharedPreferences().getString(SELECTED_COURSE, null), CourseModel.class);
    }

    /** The course bought through a broker (purchase). */
    private CourseModel brokerCourseModel;

    /**
     * Held only in memory on this view model, unlike the selected courses kept in preferences.
     */
    public CourseModel getBrokerCourseModel() { return brokerCourseModel; }
    public void setBrokerCourseModel(CourseModel brokerCourseModel) { this.brokerCourseModel = brokerCourseModel; }

    /** The selected course goes to the detail screen at once (purchase). */
    public void getSelectedCourse(app.listeners.CourseNavigationListener view) {
        // Passes the stored course as it is, which is null if none was selected.
        view.showCourseDetails(getSelectedCourse());
    }

    public void setSelectedCourse(CourseModel course) {
        // Stores a JSON snapshot, so changes made to the object later aren't seen until it is set
        // again.
        getSharedPreferences().edit().putString(SELECTED_COURSE, new Gson().toJson(course)).apply();
    }

    /** The Google Drive courses of a category, fetched now; null when the request fails. */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        // A new LiveData per call, empty until the reply sets it; observers then get the list, or
        // null on a rejected reply or a failure. This query has no user_id, unlike the course
        // lists.
        MutableLiveData<List<GoogleDriveCourseModel>> courses = new MutableLiveData<>();
        Map<String, String> params = query(null);
        // A null or empty category sends no category filter at all.
        if (!AppUtils.isNullOrEmpty(category)) {
            params.put("category", category);
        }
        getApi().getGoogleDriveCourses(params).enqueue(new Callback<GoogleDriveCourseResponseModel>() {
            @Override
            public void onResponse(Call<GoogleDriveCourseResponseModel> call, Response<GoogleDriveCourseResponseModel> response) {
                courses.setValue(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<GoogleDriveCourseResponseModel> call, Throwable t) {
                courses.setValue(null);
            }
        });
        return courses;
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        getSharedPreferences().edit().putString(SELECTED_GD_COURSE, new Gson().toJson(course)).apply();
    }

    /** The Google Drive course chosen before (setSelectedGDCourse), to its detail screen. */
    public void getSelectedGDCourse(CourseDetailView2 view) {
        String course = getSharedPreferences().getString(SELECTED_GD_COURSE, null);
        // With nothing chosen yet, the view isn't called.
        if (course != null) {
            view.showCourseDetails(new Gson().fromJson(course, GoogleDriveCourseModel.class));
        }
    }

    public void setSelectedTeacherCourseId(String id) {
        getSharedPreferences().edit().putString(SELECTED_TEACHER_COURSE, id).apply();
    }

    /** The teacher's course chosen before, from the server, to the detail screen. */
    public void getSelectedTeacherCourse(CourseDetailView view) {
        view.showLoading();
        // Falls back to an empty id when none was chosen, and the request is still sent; loading
        // is hidden in both callbacks, so it clears on every outcome.
        getApi().getTeacherCourse(getSharedPreferences().getString(SELECTED_TEACHER_COURSE, "")).enqueue(new Callback<TeacherPaidCourseResponseModel>() {
            @Override
            public void onResponse(Call<TeacherPaidCourseResponseModel> call, Response<TeacherPaidCourseResponseModel> response) {
                view.hideLoading();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.bindCourse(response.body().getData());
                } else {
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<TeacherPaidCourseResponseModel> call, Throwable t) {
                view.hideLoading();
                handleError(null, 1001);
            }
        });
    }

    /** Asks for a demo of the course on this phone number; the OTP dialog follows. */
    public void requestDemo(CourseDetailView view, String courseId, String phone) {
        JsonObject body = new JsonObject();
        body.addProperty("course_id", courseId);
        body.addProperty("phone", phone);
        // showOtpDialog runs only on a 2xx reply; other replies and failures go to handleError and
        // the dialog never opens.
        post(getApi().requestDemo(body), view::showOtpDialog);
    }

    /** Sends the OTP of the demo request; once it is taken the screen closes. */
    public void requestDemoVerification(CourseDetailView view, String courseId, String otp) {
        JsonObject body = new JsonObject();
        body.addProperty("course_id", courseId);
        body.addProperty("otp", otp);
        // Same shape as requestDemo: closeOtpDialogAndFinish runs only on a 2xx reply.
        post(getApi().verifyDemo(body), view::closeOtpDialogAndFinish);
    }

    /**
     * Shared by both demo calls: success runs done, and every other outcome goes to handleError
     * with the status or 1001, without touching the view.
     */
    private void post(Call<CustomResponse> call, Runnable done) {
        call.enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (response.isSuccessful()) {
                    done.run();
                } else {
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(null, 1001);
            }
        });
    }

    // --- home (HomeFragment5, the finance home): the course categories, kept for the screens that list them
    public final MutableLiveData<List<CourseCategoryItem>> categories = new MutableLiveData<>();

    /**
     * Reloads all courses with the callback already set, so this adds no screen of its own; the
     * categories load in parallel into the categories LiveData, which may receive null when the
     * body has no data.
     */
    public void fetchCategories() {
        // with the categories, the courses that the homes' course sections show (DelayedRunnable, LoadRunnable 1)
        fetchAllCourses(callback);
        getApi().getCourseCategories().enqueue(new Callback<ListResponseModel<CourseCategoryItem>>() {
            @Override
            public void onResponse(Call<ListResponseModel<CourseCategoryItem>> call, Response<ListResponseModel<CourseCategoryItem>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    categories.setValue(response.body().getData());
                } else {
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<ListResponseModel<CourseCategoryItem>> call, Throwable t) {
                handleError(null, 1001);
            }
        });
    }

    // --- DispatchHandler 22: the user's courses are among all courses; a refresh loads them again
    public void fetchMyCourses(String filter) {
        // Reloads ALL_COURSES for the current callback; getMyCourses then filters the fresh copy
        // by its paid flag.
        fetchAllCourses(callback);
    }

    // --- DispatchClickListener 14: the amount a purchase charges is the item's price as listed
    public String getTransactionPrice(String price) {
        // Returns the argument unchanged, e.g. 499 gives 499.
        return price;
    }
}
