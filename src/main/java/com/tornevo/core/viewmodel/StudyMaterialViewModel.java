/*
 * Requests study materials of a given type through one of two endpoints, PDFs or materials. Both
 * are sent the same query (the type plus start "-1") and both are answered through the shared
 * reply() callback. That callback shows the data when it is present. An error status goes to
 * handleErrorAuth before showNoData, while a network failure calls showNoData alone.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.MaterialResponse;

import java.util.HashMap;
import java.util.Map;

import app.listeners.StudyMaterialListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Study materials of one type (2: class notes, 10: e-books), as PDFs or as materials. */
public class StudyMaterialViewModel extends CustomViewModel {
    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    public void getPDF(String type, StudyMaterialListener listener) {
        getApi().getPdfs(query(type)).enqueue(reply(listener));
    }

    public void getStudyMaterialsByType(String type, StudyMaterialListener listener) {
        getApi().getMaterials(query(type)).enqueue(reply(listener));
    }

    /**
     * A fresh map is built on each call, so the two endpoints never share or change one query
     * object.
     */
    private static Map<String, String> query(String type) {
        Map<String, String> query = new HashMap<>();
        query.put("type", type);
        query.put("start", "-1");
        return query;
    }

    private Callback<MaterialResponse> reply(StudyMaterialListener listener) {
        return new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.showStudyMaterials(response.body().getData());
                } else {
                    // A success status whose body or data is null also lands here, so
                    // handleErrorAuth can be handed a 2xx code.
                    handleErrorAuth(null, response.code());
                    listener.showNoData();
                }
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                listener.showNoData();
            }
        };
    }
}
