/*
 * Fetches one exam's free classes for a live-status tab and hands the result to a
 * FreeClassTabListener. getLive builds the query, sends it through the shared API, and reports
 * either the reply's data or an error to the same listener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FreeClassResponse;

import java.util.HashMap;
import java.util.Map;

import app.listener.FreeClassTabListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Free classes of an exam. */
public class FreeCoursesViewModel extends CustomViewModel {
    public FreeCoursesViewModel(Application application) {
        super(application);
    }

    /** The exam's classes with that live status ("1": live now). */
    public void getLive(String examId, String liveStatus, FreeClassTabListener listener) {
        // exam_id is left out of the query when examId is null, while live_status and start are
        // always sent.
        Map<String, String> query = new HashMap<>();
        if (examId != null) {
            query.put("exam_id", examId);
        }
        query.put("live_status", liveStatus);
        query.put("start", "-1");
        getApi().getFreeClasses(query).enqueue(new Callback<FreeClassResponse>() {
            @Override
            public void onResponse(Call<FreeClassResponse> call, Response<FreeClassResponse> response) {
                // A successful reply with a body passes its data on as it is, even if that data is
                // null.
                if (response.isSuccessful() && response.body() != null) {
                    listener.onLiveClassesLoaded(response.body().getData());
                } else {
                    handleErrorAuth(null, response.code());
                    listener.onLiveClassesError();
                }
            }

            @Override
            public void onFailure(Call<FreeClassResponse> call, Throwable t) {
                // A transport failure goes straight to onLiveClassesError, without the
                // handleErrorAuth call made for error replies.
                listener.onLiveClassesError();
            }
        });
    }
}
