package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;

import app.api.Api;
import app.api.ApiClient;
import listener.BaseListener;

/** The base of the app's view models: the API, the app's preferences, the user and the error replies. */
public class CustomViewModel extends AndroidViewModel {

    public CustomViewModel(Application application) {
        super(application);
    }

    public Api getApi() {
        return ApiClient.getInstance().getApi();
    }

    public SharedPreferences getSharedPreferences() {
        return getApplication().getSharedPreferences("ssg_gurukul", Context.MODE_PRIVATE);
    }

    public LoginManager getLoginManager() {
        return new LoginManager(getApplication());
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 401: the session is over, the user is logged out. */
    public void handleErrorAuth(BaseListener listener, int code) {
        if (code == 401) {
            getLoginManager().logout();
            Toast.makeText(getApplication(), R.string.core_session_expired, Toast.LENGTH_SHORT).show();
        }
    }

    /** Tells the user what went wrong: no connection (1001), nothing found (404) or a server fault. */
    public void handleError(BaseListener listener, int code) {
        int message = code == 1001 ? R.string.core_no_internet : code == 404 ? R.string.core_no_data : R.string.core_server_error;
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
