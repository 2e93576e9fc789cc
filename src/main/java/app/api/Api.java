/*
 * Declares the app's HTTP endpoints for Retrofit: each method pairs a verb with a path relative to
 * the client's base URL, and returns an unexecuted Call that the caller enqueues or executes.
 * Request bodies, whether a JsonObject, a Map or a model, are written as JSON by the Gson
 * converter that ApiClient installs, and replies are parsed into the declared type. Several paths
 * appear twice, once read with GET and once written with POST.
 */
package app.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.GoogleDriveCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.ItemResponseModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.ListResponseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.TeacherModel;

import java.util.Map;

import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.FreeClassResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.QuizTitleResponse;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestTitleResponse;

import com.tornevo.core.model.ListResponse;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TopScorerItem;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.POST;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.FAQDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The app's REST API (paths relative to the api_base_url setting). */
public interface Api {
    // The app's configuration, loaded at start (AppConfig).
    @GET("configuration")
    Call<JsonObject> getConfiguration();

    /**
     * Each entry of the map becomes a query parameter, so {"a":"1","b":"2"} requests
     * omr/result?a=1&b=2.
     */
    @GET("omr/result")
    Call<TestAttemptServerResponseModel> getTestResult(@QueryMap Map<String, String> params);

    /**
     * Same path as startOmr: GET reads the attempts, POST creates one.
     */
    @GET("test_attempts")
    Call<AttemptTestModel> checkAttempts(@QueryMap Map<String, String> params);

    @GET
    Call<TestOmrModel> fetchOmr(@Url String answerUrl);

    /**
     * A JsonElement accepts any JSON shape, whether object, array or primitive, so the reply is
     * left unparsed for the caller.
     */
    @GET
    Call<JsonElement> fetchSolution(@Url String solutionUrl);

    /**
     * The JsonObject is sent unchanged as the request body.
     */
    @POST("omr/reattempt")
    Call<CustomResponse> reattemptTest(@Body JsonObject body);

    @POST("test_attempts")
    Call<CustomResponse> startOmr(@Body JsonObject body);

    /**
     * The reply parses into the same model as getTestResult.
     */
    @POST("omr/submit")
    Call<TestAttemptServerResponseModel> submitOmr(@Body JsonObject body);

    // --- store, doubts, help, market ---
    @GET("products")
    Call<ListResponseModel<ProductDataItem>> getProducts(@QueryMap Map<String, String> params);

    /**
     * The same doubts collection serves the list (GET), creation (POST) and deleteDoubt (DELETE by
     * id).
     */
    @GET("doubts")
    Call<ListResponseModel<DoubtListDataModel>> getDoubts(@QueryMap Map<String, String> params);

    @POST("doubts")
    Call<ItemResponseModel<DoubtListDataModel>> addDoubt(@Body JsonObject body);

    /**
     * The id fills the {id} segment; Retrofit URL-encodes it, so a slash in it can't change the
     * path.
     */
    @DELETE("doubts/{id}")
    Call<CustomResponse> deleteDoubt(@Path("id") String id);

    @GET("doubt_exams")
    Call<ListResponseModel<DoubtExamDataModel>> getDoubtExams(@QueryMap Map<String, String> params);

    @GET("course_teachers")
    Call<ListResponseModel<TeacherModel>> getTeachers(@QueryMap Map<String, String> params);

    /**
     * Comments follow the doubts pattern: a listed GET, a POST that returns the created item, and
     * a DELETE by id.
     */
    @GET("doubt_comments")
    Call<ListResponseModel<DoubtCommentDataModel>> getDoubtComments(@QueryMap Map<String, String> params);

    @POST("doubt_comments")
    Call<ItemResponseModel<DoubtCommentDataModel>> addDoubtComment(@Body JsonObject body);

    @DELETE("doubt_comments/{id}")
    Call<CustomResponse> deleteDoubtComment(@Path("id") String id);

    /**
     * The reply's item is a raw JsonObject, so the caller reads its fields by name.
     */
    @POST("uploads")
    Call<ItemResponseModel<JsonObject>> upload(@Body JsonObject body);

    @POST("course_requests")
    Call<ItemResponseModel<JsonObject>> submitRequest(@Body JsonObject body);

    @POST("help_issues")
    Call<ItemResponseModel<JsonObject>> submitIssue(@Body JsonObject body);

    @POST("social_sign_ins")
    Call<ItemResponseModel<JsonObject>> socialSignIn(@Body JsonObject body);

    /**
     * The start value is fixed in the path, so it is sent on every call and can't be changed by
     * the caller.
     */
    @GET("sensex_nifty?start=-1")
    Call<ListResponseModel<com.tornevo.core.model.SensexNiftyResponseModelItem>> getSensexNifty();

    @GET("top_gainers?start=-1")
    Call<ListResponseModel<com.tornevo.core.model.TopGainerX>> getTopGainers();

    @GET("top_losers?start=-1")
    Call<ListResponseModel<com.tornevo.core.model.TopLooser>> getTopLosers();

    /**
     * This overload drops the fixed start and sends only ticker_id. A null tickerId is left out of
     * the URL.
     */
    @GET("top_gainers")
    Call<ListResponseModel<com.tornevo.core.model.TopGainerX>> getTopGainers(@Query("ticker_id") String tickerId);

    @GET("top_losers")
    Call<ListResponseModel<com.tornevo.core.model.TopLooser>> getTopLosers(@Query("ticker_id") String tickerId);

    @GET("trending_news?start=-1")
    Call<ListResponseModel<com.tornevo.core.model.TrendingNew>> getTrendingNews();

    @GET("commodities?start=-1")
    Call<ListResponseModel<com.tornevo.core.model.CommoditiesModel>> getCommodities();

    @GET("currencies?start=-1")
    Call<ListResponseModel<com.tornevo.core.model.CurrencyModel>> getCurrencies();

    @GET("featured_stocks?start=-1")
    Call<ListResponseModel<com.tornevo.core.model.FeaturedStocksModel>> getFeaturedStocks();

    // --- courses and purchase ---------------------------------------------------------------
    @GET("courses")
    Call<CourseResponseModel> getCourses(@QueryMap Map<String, String> params);

    /**
     * The four course list calls that follow share CourseResponseModel and differ only in path.
     */
    @GET("subscription_courses")
    Call<CourseResponseModel> getSubscriptionCourses(@QueryMap Map<String, String> params);

    @GET("folder_free_courses")
    Call<CourseResponseModel> getFolderFreeCourses(@QueryMap Map<String, String> params);

    @GET("google_drive_courses")
    Call<GoogleDriveCourseResponseModel> getGoogleDriveCourses(@QueryMap Map<String, String> params);

    /**
     * The id becomes a path segment, for example teacher_courses/42.
     */
    @GET("teacher_courses/{id}")
    Call<TeacherPaidCourseResponseModel> getTeacherCourse(@Path("id") String id);

    // purchase: an "interested" request instead of a payment
    @POST("interested_payments")
    Call<CustomResponse> postInterest(@Body InterestedPaymentModel model);

    // a manual payment's order, not paid (CustomPaymentViewModel.placeManualOrder)
    @POST("custom_orders")
    Call<CustomResponse> placeOrder(@Body JsonObject body);

    @GET("folder_courses")
    Call<CourseResponseModel> getFolderCourses(@QueryMap Map<String, String> params);

    /**
     * A null courseId omits the parameter entirely, so the request carries no course filter.
     */
    @GET("faculties")
    Call<ListResponse<FacultyDataModel>> getFaculties(@Query("course_id") String courseId);

    @GET("faqs")
    Call<ListResponse<FAQDataModel>> getFAQs(@Query("course_id") String courseId);

    @GET("featured_discounts")
    Call<ListResponse<FeaturedDiscountDataModel>> getFeaturedDiscounts(@Query("course_id") String courseId);

    /**
     * A Map body is written as a flat JSON object, one string field per entry.
     */
    @POST("demo_leads")
    Call<CustomResponse> postDemoLeads(@Body Map<String, String> lead);

    @POST("free_enrollments")
    Call<CustomResponse> enrollFree(@Body Map<String, String> enrollment);

    @POST("access_requests")
    Call<CustomResponse> requestAccess(@Body Map<String, String> request);

    @POST("question_reports")
    Call<CustomResponse> reportQuestion(@Body Map<String, String> report);

    @POST("demo_requests")
    Call<CustomResponse> requestDemo(@Body JsonObject body);

    @POST("demo_verifications")
    Call<CustomResponse> verifyDemo(@Body JsonObject body);

    /**
     * Takes no parameters; the whole combo list comes in one reply.
     */
    @GET("combos")
    Call<ComboResponseModel> getCombos();

    /**
     * The code is URL-encoded into the path, so spaces or slashes in it are escaped rather than
     * splitting the path.
     */
    @GET("coupons/{code}")
    Call<DiscountResponseModel> checkCoupon(@Path("code") String code);

    // home: the dashboard's slider and social links, MainActivity's pop-ups (reply {status, message, data})
    @GET("sliders")
    Call<JsonObject> getSliders();

    /**
     * These home calls return a raw JsonObject, leaving the caller to read its status, message and
     * data fields.
     */
    @GET("social_links")
    Call<JsonObject> getSocialLinks();

    @GET("popups")
    Call<ListResponse<PopUpModel>> getPopUps();

    @GET("testimonials")
    Call<JsonObject> getTestimonials();

    @GET("app_categories")
    Call<JsonObject> getAppCategories();

    // --- content: a course's content tabs, current affairs, free classes ----------------------
    @GET("live_videos")
    Call<EPSpecialResponse> getLiveVideos(@Query("page") String page, @Query("courseId") String courseId);

    /**
     * Same reply type as getLiveVideos, but all parameters come through the map.
     */
    @GET("class_videos")
    Call<EPSpecialResponse> getClassVideos(@QueryMap Map<String, String> params);

    /**
     * The same recent_videos path is declared again further down with a JsonObject reply and a
     * start query; this one parses into a list of AllRecordModel.
     */
    @GET("recent_videos")
    Call<ListResponse<com.tornevo.core.model.AllRecordModel>> getCourseClasses(@QueryMap Map<String, String> params);

    @GET("materials")
    Call<MaterialResponse> getMaterials(@QueryMap Map<String, String> params);

    /**
     * Shares MaterialResponse with getMaterials, so one parser handles both replies.
     */
    @GET("pdf_notes")
    Call<MaterialResponse> getPdfs(@QueryMap Map<String, String> params);

    @GET("telegram_links")
    Call<TelegramResponse> getTelegramLinks(@QueryMap Map<String, String> params);

    @GET("quizzes")
    Call<QuizTitleResponse> getQuizzes(@QueryMap Map<String, String> params);

    @GET("free_classes")
    Call<FreeClassResponse> getFreeClasses(@QueryMap Map<String, String> params);

    @GET("test_titles")
    Call<TestTitleResponse> getTestTitles(@QueryMap Map<String, String> params);

    // SharedClickListener: the sign-up forms, the user's category and testimonials
    @POST("user_profiles")
    Call<ItemResponseModel<JsonObject>> updateProfileThroughOTP(@Body Map<String, String> params);

    /**
     * The whole sign-up model is written as the JSON body.
     */
    @POST("users")
    Call<ItemResponseModel<JsonObject>> signUpWithExtraFields(@Body NewSignUpPostModel model);

    @POST("user_categories")
    Call<CustomResponse> postUserCategory(@Body Map<String, String> params);

    /**
     * Same path as getTestimonials: GET lists testimonials, POST adds one.
     */
    @POST("testimonials")
    Call<CustomResponse> postTestimonial(@Body Map<String, String> params);

    // --- tests: test series, their papers and attempts, quizzes, subjective tests ---
    @GET("test_series")
    Call<ListResponse<TestSeriesModel>> getTestSeries(@QueryMap Map<String, String> params);

    @GET("test_pdfs")
    Call<ListResponse<TestPdfModel>> getTestPdfs(@QueryMap Map<String, String> params);

    /**
     * Same path as submitTestAttempt: GET lists attempts, POST submits one.
     */
    @GET("test_paper_attempts")
    Call<ListResponse<TestPaperModel>> getTestPaperAttempts(@QueryMap Map<String, String> params);

    @POST("test_reattempts")
    Call<CustomResponse> reattemptTestTitle(@Body JsonObject body);

    @GET("test_subjectives")
    Call<ListResponse<TestSubjectiveModel>> getTestSubjectives(@QueryMap Map<String, String> params);

    /**
     * Same path as getTestSubjectiveResults: POST uploads an answer, GET reads the results.
     */
    @POST("test_subjective_results")
    Call<CustomResponse> uploadSubjectiveAnswer(@Body JsonObject body);

    @GET("test_subjective_results")
    Call<ListResponse<TestSubjectiveResultModel>> getTestSubjectiveResults(@QueryMap Map<String, String> params);

    @GET("test_questions")
    Call<ListResponse<com.tornevo.core.model.TestQuestionDataModel>> getTestQuestions(@QueryMap Map<String, String> params);

    /**
     * The reply type is results.TestResult, written with its package, while the body is a
     * TestPaperModel serialized by Gson.
     */
    @POST("test_paper_attempts")
    Call<results.TestResult> submitTestAttempt(@Body TestPaperModel attempt);

    @GET("quiz_questions")
    Call<ListResponse<QuizQuestionsModel>> getQuizQuestions(@QueryMap Map<String, String> params);

    @POST("quiz_attempts")
    Call<CustomResponse> submitQuiz(@Body JsonObject body);

    /**
     * Returns the created rank as a raw JsonObject item.
     */
    @POST("quiz_ranks")
    Call<ItemResponseModel<JsonObject>> postQuizRank(@Body JsonObject body);

    @GET("quiz_top_scorers")
    Call<ListResponse<TopScorerItem>> getQuizTopScorers(@QueryMap Map<String, String> params);

    // --- job notifications (JobAlertActivity's paged list) ---
    @GET("job_notifications")
    Call<ListResponseModel<JobNotification>> getJobNotifications(@Query("page") int page, @Query("limit") int limit);

    // --- offline centre courses and the user's purchases (course_id each) ---
    @GET("offline_center_courses?start=-1")
    Call<ListResponseModel<OfflineCenterCourseModel>> getOfflineCenterCourses(@Query("center_name") String centerName);

    /**
     * A fixed start plus the user_id query. A null userId drops the filter from the request.
     */
    @GET("purchases?start=-1")
    Call<ListResponseModel<JsonObject>> getPurchases(@Query("user_id") String userId);

    /**
     * Same user filter as getPurchases, but the reply parses into PurchasedCourseModel items.
     */
    @GET("my_courses?start=-1")
    Call<ListResponseModel<com.tornevo.core.model.PurchasedCourseModel>> getMyCourses(@Query("user_id") String userId);

    // home (HomeFragment5, the finance home): the course categories and the store's pincode check
    @GET("course_categories")
    Call<ListResponseModel<CourseCategoryItem>> getCourseCategories();

    /**
     * The map is written as the JSON body.
     */
    @POST("otp_verifications")
    Call<CustomResponse> verifyOtp(@Body Map<String, String> params);

    /**
     * The pincode fills a path segment, so checking 110001 requests pincodes/110001.
     */
    @GET("pincodes/{pincode}")
    Call<JsonObject> checkPincode(@Path("pincode") String pincode);

    // --- the lists that pull-to-refresh reloads (one collection each) ------------
    @GET("{collection}")
    Call<JsonObject> getList(@Path("collection") String collection, @QueryMap Map<String, String> params);

    // --- home: the course categories the homes fetch ----------------------------------------
    @GET("recent_videos")
    Call<JsonObject> getRecentVideos(@Query("start") int start);

    /**
     * The id becomes a path segment after recent_videos.
     */
    @GET("recent_videos/{id}")
    Call<JsonObject> getRecentVideo(@Path("id") String id);

    /**
     * A null videoId leaves video_id out of the query.
     */
    @GET("hls_links")
    Call<JsonObject> getHlsLinks(@Query("video_id") String videoId);

    /**
     * The map's entries become the JSON body's string fields.
     */
    @POST("video_views")
    Call<CustomResponse> postVideoViews(@Body Map<String, String> params);
}
