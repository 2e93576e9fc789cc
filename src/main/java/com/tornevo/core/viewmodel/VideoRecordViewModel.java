package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;

/** The recorded class being watched and what the user may do with it. */
public class VideoRecordViewModel extends CustomViewModel {
    public VideoRecordViewModel(Application application) {
        super(application);
    }

    public void setSelectedRecordVideo(AllRecordModel model) {
        getSharedPreferences().edit().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(model)).apply();
    }

    public AllRecordModel getSelectedRecordVideo() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
    }

    /** Whether the server has blocked the user from commenting (the sign-in reply's "1"). */
    public boolean isUserBlocked() {
        return "1".equals(getSharedPreferences().getString("IS_USER_BLOCKED", "0"));
    }
}
