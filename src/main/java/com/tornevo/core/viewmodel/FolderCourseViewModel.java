package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    // --- purchase (cyclepay): the folder courses list, a page at a time ---

    /** A page of folder courses from that offset goes to the list (an empty page when none load). */
    public void getFolderCourses(app.course.CourseEventListener listener, int offset) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(offset));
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

    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(getSharedPreferences().getString(SELECTED_COURSE, null), CourseModel.class);
    }

    public void setSelectedCourse(CourseModel courseModel) {
        getSharedPreferences().edit().putString(SELECTED_COURSE, new Gson().toJson(courseModel)).apply();
    }
}
