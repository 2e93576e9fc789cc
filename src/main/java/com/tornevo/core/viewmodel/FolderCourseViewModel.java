package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.commerce.AppConfig;
import app.listener.SliderDataListener;
import app.callback.CourseEventListener;
import java.util.function.Consumer;
import com.google.gson.reflect.TypeToken;

import app.callbacks.FolderCourseCallbacks;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Folder courses: the free ones a page at a time, and the course chosen for the next screen. */
public class FolderCourseViewModel extends CustomViewModel {
    public static final String SELECTED_COURSE = "SELECTED_FOLDER_COURSE";

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    /** The page of free folder courses from offset start; a failed request gives an empty page. */
    public void getFolderFreeCourse(int start, FolderCourseCallbacks callbacks) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        getApi().getFolderFreeCourses(params).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    callbacks.showCourses(response.body().getData());
                } else {
                    handleError(null, response.code());
                    callbacks.showCourses(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                handleError(null, 1001);
                callbacks.showCourses(new ArrayList<>());
            }
        });
    }

    // --- purchase: the folder courses list, a page at a time ---

    /** A page of folder courses (of the exam the home chose, NEW_COURSE_FILTER) from that offset goes to the list (an empty page when none load). */
    public void getFolderCourses(app.course.CourseEventListener listener, int offset) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(offset));
        String filter = getSharedPreferences().getString("NEW_COURSE_FILTER", null);
        if (filter != null && !filter.isEmpty()) {
            params.put("examCategory", filter);
        }
        getApi().getFolderCourses(params).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                List<CourseModel> page = response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<>();
                listener.onCoursesLoaded(page, page.size());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                handleError(null, 1001);
                listener.onCoursesLoaded(new ArrayList<>(), 0);
            }
        });
    }

    /** The first page again (refresh and search). */
    public void getFolderCourse(app.course.CourseEventListener listener) {
        getFolderCourses(listener, 0);
    }

    // --- home: the home's folder course rows -------------------------------------------------
    /** The folder courses of the home's first filter row (FOLDER_LEVEL_FILTER_ONE), from offset start. */
    public void getFolderFilterOneCourses(CourseEventListener listener, int start) {
        fetchFolderCourses(AppConfig.getFolderFilterOne(), start, list -> listener.setFolderFilterOneCourses(list, false));
    }

    public void getFolderFilterTwoCourses(CourseEventListener listener, int start) {
        fetchFolderCourses(AppConfig.getFolderFilterTwo(), start, list -> listener.setFolderFilterTwoCourses(list, false));
    }

    public void getFolderFilterThreeCourses(CourseEventListener listener, int start) {
        fetchFolderCourses(AppConfig.getFolderFilterThree(), start, list -> listener.setFolderFilterThreeCourses(list, false));
    }

    /** The featured folder courses kept from the last fetch (FEATURED_FOLDER_COURSES). */
    public List<CourseModel> getFeaturedFolderCourses() {
        return new Gson().fromJson(getSharedPreferences().getString("FEATURED_FOLDER_COURSES", null), new TypeToken<List<CourseModel>>() {}.getType());
    }

    /** Fetches the featured folder courses, keeps them and hands them to the home. */
    public void getFeaturedFolderCourses(SliderDataListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("isFeatured", "1");
        fetchFolderCourses(params, list -> {
            getSharedPreferences().edit().putString("FEATURED_FOLDER_COURSES", new Gson().toJson(list)).apply();
            listener.showFeaturedCourses(list);
        });
    }

    /** Every folder course (search), or the one with that id (a link's or a pop-up's item; none when the server has none). */
    public void findFolderCourses(String id, Consumer<List<CourseModel>> then) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        if (id != null) params.put("id", id);
        fetchFolderCourses(params, then);
    }

    /** The folder courses of one exam category; a failed request gives an empty list. */
    private void fetchFolderCourses(String examCategory, int start, Consumer<List<CourseModel>> then) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        if (examCategory != null && !examCategory.isEmpty()) {
            params.put("examCategory", examCategory);
        }
        fetchFolderCourses(params, then);
    }

    private void fetchFolderCourses(Map<String, String> params, Consumer<List<CourseModel>> then) {
        getApi().getFolderCourses(params).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                boolean ok = response.isSuccessful() && response.body() != null && response.body().getData() != null;
                if (!ok) {
                    handleError(null, response.code());
                }
                then.accept(ok ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                handleError(null, 1001);
                then.accept(new ArrayList<>());
            }
        });
    }

    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(getSharedPreferences().getString(SELECTED_COURSE, null), CourseModel.class);
    }

    public void setSelectedCourse(CourseModel courseModel) {
        getSharedPreferences().edit().putString(SELECTED_COURSE, new Gson().toJson(courseModel)).apply();
    }
}
