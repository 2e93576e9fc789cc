package app.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.GoogleDriveCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The app's REST API (paths relative to the api_base_url setting). */
public interface Api {
    // The app's configuration, loaded at start (AppConfig).
    @GET("configuration")
    Call<JsonObject> getConfiguration();

    @GET("omr/result")
    Call<TestAttemptServerResponseModel> getTestResult(@QueryMap Map<String, String> params);

    @GET("test_attempts")
    Call<AttemptTestModel> checkAttempts(@QueryMap Map<String, String> params);

    @GET
    Call<TestOmrModel> fetchOmr(@Url String answerUrl);

    @GET
    Call<JsonElement> fetchSolution(@Url String solutionUrl);

    @POST("omr/reattempt")
    Call<CustomResponse> reattemptTest(@Body JsonObject body);

    @POST("test_attempts")
    Call<CustomResponse> startOmr(@Body JsonObject body);

    @POST("omr/submit")
    Call<TestAttemptServerResponseModel> submitOmr(@Body JsonObject body);

    // --- courses and purchase ---------------------------------------------------------------
    @GET("courses")
    Call<CourseResponseModel> getCourses(@QueryMap Map<String, String> params);

    @GET("subscription_courses")
    Call<CourseResponseModel> getSubscriptionCourses(@QueryMap Map<String, String> params);

    @GET("folder_free_courses")
    Call<CourseResponseModel> getFolderFreeCourses(@QueryMap Map<String, String> params);

    @GET("google_drive_courses")
    Call<GoogleDriveCourseResponseModel> getGoogleDriveCourses(@QueryMap Map<String, String> params);

    @GET("teacher_courses/{id}")
    Call<TeacherPaidCourseResponseModel> getTeacherCourse(@Path("id") String id);

    @POST("demo_requests")
    Call<CustomResponse> requestDemo(@Body JsonObject body);

    @POST("demo_verifications")
    Call<CustomResponse> verifyDemo(@Body JsonObject body);

    @GET("combos")
    Call<ComboResponseModel> getCombos();

    @GET("coupons/{code}")
    Call<DiscountResponseModel> checkCoupon(@Path("code") String code);
}
