/*
 * Loads job notifications one page at a time, PAGE_SIZE items per request. The caller's
 * loadingPosition is passed back unchanged with each result, so the list can remove its
 * placeholder row whether the page loaded or not.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.ListResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the job notifications page by page. */
public class JobNotificationViewModel extends CustomViewModel {
    /**
     * The page size is sent with every request, so the caller can compare a page's item count with
     * it.
     */
    public static final int PAGE_SIZE = 10;

    public interface Listener {
        /** One page arrived; loadingPosition is the placeholder row shown meanwhile (-1: none). */
        void onJobNotifications(List<JobNotification> items, int loadingPosition);
    }

    public JobNotificationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every outcome calls onJobNotifications exactly once: with the data on success, or with an
     * empty list after handleError on an error reply or failure.
     */
    public void getJobNotification(int page, int loadingPosition, Listener listener) {
        getApi().getJobNotifications(page, PAGE_SIZE).enqueue(new Callback<ListResponseModel<JobNotification>>() {
            @Override
            public void onResponse(Call<ListResponseModel<JobNotification>> call, Response<ListResponseModel<JobNotification>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.onJobNotifications(response.body().getData(), loadingPosition);
                } else {
                    handleError(null, response.code());
                    listener.onJobNotifications(new ArrayList<>(), loadingPosition);
                }
            }

            @Override
            public void onFailure(Call<ListResponseModel<JobNotification>> call, Throwable t) {
                handleError(null, 1001);
                listener.onJobNotifications(new ArrayList<>(), loadingPosition);
            }
        });
    }
}
