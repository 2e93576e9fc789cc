package app.api;

import android.os.Handler;
import android.os.Looper;

import com.liveskill.design.ssg.R;
import com.tornevo.core.Appx;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The one Retrofit client of the app; its base URL is the api_base_url setting. */
public final class ApiClient {
    private static ApiClient instance;
    private final Api api;

    private ApiClient(String baseUrl) {
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(runnable -> new Handler(Looper.getMainLooper()).post(runnable))
                .build()
                .create(Api.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(Appx.context.getString(R.string.api_base_url));
        }
        return instance;
    }

    /** The same API served from another base URL (a study pass's own server). */
    public static Api forUrl(String baseUrl) {
        return new ApiClient(baseUrl).api;
    }

    public Api getApi() {
        return api;
    }
}
