/*
 * Fetches and posts a course's doubts and their replies through the shared API, and hands each
 * result to a DoubtsView listener from Retrofit's callback. Every list request goes through
 * list(), which gives the listener the server's items, or an empty list after showing the error
 * toast. Both posts go through stored(), which toasts and resets the form only on success. A
 * posted body is the model serialized by Gson plus server fields such as the time from now().
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.ItemResponseModel;
import com.tornevo.core.model.ListResponseModel;
import com.tornevo.core.model.TeacherModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Consumer;

import app.listener.DoubtsView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Doubts of a course on the server: the list ("-1" = any user / any course), the exams and
 * teachers a doubt can be filed under, asking and deleting a doubt, and a doubt's replies.
 */
public class CustomDoubtsViewModel extends CustomViewModel {
    /** The recorded class that the streaming screen opens next. */
    private static AllRecordModel selectedRecordVideo;

    public CustomDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    public AllRecordModel getSelectedRecordVideo() {
        return selectedRecordVideo;
    }

    /**
     * The field is static, so a record set here is seen by every instance of this class, not only
     * by this one.
     */
    public void setSelectedRecordVideo(AllRecordModel record) {
        selectedRecordVideo = record;
    }

    public void getDoubtList(DoubtsView listener, String userId, String courseId) {
        Map<String, String> params = new HashMap<>();
        // start is always "-1", and a user or course id of "-1" leaves that filter out; for
        // example, userId "-1" and courseId "12" send only start and course_id.
        params.put("start", "-1");
        if (!"-1".equals(userId)) {
            params.put("user_id", userId);
        }
        if (!"-1".equals(courseId)) {
            params.put("course_id", courseId);
        }
        // showDoubts is called once, either with the doubts or, on any failure, with an empty
        // list.
        getApi().getDoubts(params).enqueue(list(listener::showDoubts));
    }

    /** The exams, also kept in the preferences ("DOUBT_EXAMS") for the doubt screen. */
    public void getDoubtExams(DoubtsView listener) {
        getApi().getDoubtExams(new HashMap<>()).enqueue(list((List<DoubtExamDataModel> exams) -> {
            // This also runs on failure, because list() then hands over an empty list, so the
            // stored value becomes an empty JSON array.
            getSharedPreferences().edit().putString("DOUBT_EXAMS", new Gson().toJson(exams)).apply();
            listener.showExams(exams);
        }));
    }

    public void getTeachers(DoubtsView listener, int courseId) {
        Map<String, String> params = new HashMap<>();
        // An id of -1 means no course filter; any other id is sent as text, so 7 becomes course_id
        // "7".
        if (courseId != -1) {
            params.put("course_id", String.valueOf(courseId));
        }
        getApi().getTeachers(params).enqueue(list((List<TeacherModel> teachers) -> listener.showTeachers(teachers)));
    }

    /** Posts a doubt; one with no text is refused. */
    public void addNewDoubt(DoubtsView listener, AddDoubtModel doubt, boolean isPublic) {
        // Null or blank text, such as "   ", stops here with a toast and no request, and the
        // listener is never called.
        if (doubt.getDoubt() == null || doubt.getDoubt().trim().isEmpty()) {
            Toast.makeText(getApplication(), R.string.doubt_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The model's Gson fields form the body, and the properties added next overwrite any field
        // of the same name.
        JsonObject body = new Gson().toJsonTree(doubt).getAsJsonObject();
        // The server takes the flag as the text "1" or "0", and a new doubt starts with a reply
        // count of zero.
        body.addProperty("is_public", isPublic ? "1" : "0");
        body.addProperty("datetime", now());
        body.addProperty("total_comments", "0");
        getApi().addDoubt(body).enqueue(stored(listener, R.string.doubt_posted));
    }

    public void removeDoubt(DoubtsView listener, String doubtId) {
        getApi().deleteDoubt(doubtId).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply shows its toast before the listener hears the outcome, and
                    // the listener is called on every path.
                    handleError(null, response.code());
                }
                listener.onDoubtDeleted(!response.isSuccessful());
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                // handleError turns the code 1001 into the no-connection message.
                handleError(null, 1001);
                listener.onDoubtDeleted(true);
            }
        });
    }

    public void getDoubtComments(DoubtsView listener, String doubtId) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("doubt_id", doubtId);
        getApi().getDoubtComments(params).enqueue(list((List<DoubtCommentDataModel> comments) -> listener.showComments(comments)));
    }

    public void addNewDoubtComment(DoubtsView listener, AddDoubtCommentModel comment) {
        JsonObject body = new Gson().toJsonTree(comment).getAsJsonObject();
        // A reply gets only the time, with no visibility or count fields like the ones a doubt
        // gets.
        body.addProperty("datetime", now());
        getApi().addDoubtComment(body).enqueue(stored(listener, R.string.doubt_reply_posted));
    }

    public void removeDoubtComment(DoubtsView listener, String commentId) {
        getApi().deleteDoubtComment(commentId).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (!response.isSuccessful()) {
                    handleError(null, response.code());
                }
                // The listener gets true only for a 2xx reply, and a request that fails gets
                // false.
                listener.onCommentDeleted(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(null, 1001);
                listener.onCommentDeleted(false);
            }
        });
    }

    /** The server's time format (India), as AppUtils.getTimeAgo reads it. */
    private static String now() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe, and
        // Locale.US keeps the digits ASCII whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("IST"));
        return format.format(new Date());
    }

    /** Hands the listed items (an empty list on failure) to show. */
    private <T> Callback<ListResponseModel<T>> list(Consumer<List<T>> show) {
        return new Callback<ListResponseModel<T>>() {
            @Override
            public void onResponse(Call<ListResponseModel<T>> call, Response<ListResponseModel<T>> response) {
                // A 2xx reply still falls through if its body or data is null; for example, a 200
                // with no data reaches handleError with 200, which shows the server-error message.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    show.accept(response.body().getData());
                } else {
                    handleError(null, response.code());
                    show.accept(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<ListResponseModel<T>> call, Throwable t) {
                handleError(null, 1001);
                show.accept(new ArrayList<>());
            }
        };
    }

    /** After a post: a toast and the listener's reset on success. */
    private <T> Callback<ItemResponseModel<T>> stored(DoubtsView listener, int message) {
        return new Callback<ItemResponseModel<T>>() {
            @Override
            public void onResponse(Call<ItemResponseModel<T>> call, Response<ItemResponseModel<T>> response) {
                // Only the status counts here, and the body is never read.
                if (response.isSuccessful()) {
                    Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
                    // resetForm runs only on success, so a failed post leaves the user's text in
                    // the form.
                    listener.resetForm();
                } else {
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<ItemResponseModel<T>> call, Throwable t) {
                // On failure the listener is not called, and the screen gets only the
                // no-connection toast.
                handleError(null, 1001);
            }
        };
    }
}
