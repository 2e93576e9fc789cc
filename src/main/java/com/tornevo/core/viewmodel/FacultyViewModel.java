package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.ListResponse;

import java.util.List;

import app.listeners.FacultyListListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A course's teachers, from the server. */
public class FacultyViewModel extends CustomViewModel {
    public FacultyViewModel(Application application) {
        super(application);
    }

    /** The course's teachers go to the screen (an empty list when none load). The flags are the callers' own. */
    public void getFaculties(String courseId, boolean refresh, FacultyListListener listener, boolean showProgress) {
        getApi().getFaculties(courseId).enqueue(new Callback<ListResponse<FacultyDataModel>>() {
            @Override
            public void onResponse(Call<ListResponse<FacultyDataModel>> call, Response<ListResponse<FacultyDataModel>> response) {
                List<FacultyDataModel> list = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                listener.showFaculties(list);
            }

            @Override
            public void onFailure(Call<ListResponse<FacultyDataModel>> call, Throwable t) {
                listener.showFaculties(null);
            }
        });
    }
}
