package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FAQDataModel;
import com.tornevo.core.model.ListResponse;

import app.listeners.FacultyListListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A course's FAQs, from the server. */
public class FAQViewModel extends CustomViewModel {
    public FAQViewModel(Application application) {
        super(application);
    }

    /** The course's FAQs go to the screen (null when none load). The flags are the callers' own. */
    public void getFAQs(String courseId, boolean refresh, FacultyListListener listener, boolean showProgress) {
        getApi().getFAQs(courseId).enqueue(new Callback<ListResponse<FAQDataModel>>() {
            @Override
            public void onResponse(Call<ListResponse<FAQDataModel>> call, Response<ListResponse<FAQDataModel>> response) {
                listener.showFaqs(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<ListResponse<FAQDataModel>> call, Throwable t) {
                listener.showFaqs(null);
            }
        });
    }
}
