/*
 * Packs one deferred call into a Runnable: kind picks the action, and first, second and third hold
 * its arguments, stored untyped and cast only when run executes. Kinds 0 through 15 each select a
 * case that either forwards the arguments to a Room, Amplify, ExoPlayer, Firebase, browser-helper
 * or WebView call or runs app logic. Any other kind falls through to reporting a Retrofit failure.
 * A wrong argument type therefore surfaces as ClassCastException inside run, not at construction.
 * Kinds 2 and 5 read a download size over the network through readContentLength and then post it
 * to the activity's UI thread.
 */
package app.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import app.util.DownloadHelper;

import androidx.room.RoomDatabase;

import com.amplifyframework.hub.AWSHubPlugin;
import com.amplifyframework.hub.HubChannel;
import com.amplifyframework.hub.HubEvent;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.listeners.CarouselFragment;

import app.tasks.ActivityTask;

import retrofit2.Call;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.util.AppUtils;

import app.commerce.AppConfig;

public final class  TaskRunner implements Runnable{
    /**
     * Argument slots whose types depend on kind; for example, kind 6 expects a DownloadHelper, a
     * URL string and a destination File, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Selects the case in run; values outside 0 to 15 reach the Retrofit onFailure call at the end
     * of run.
     */
    public final int kind;

    /**
     * Performs no type or null checks; each case does its own casting and checking when run
     * executes.
     */
    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 5 and puts the activity into first and the URL into second, which are the slots
     * case 5 reads them from.
     */
    public TaskRunner(
            final String url,
            final WebViewPlayerActivityNew activity,
            final VideoDownloadQuality quality
    ) {
        this.kind = 5;
        this.second = url;
        this.first = activity;
        this.third = quality;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0: {
                // The null checks below throw before onQuery runs, so the callback never receives
                // a null SQL string or argument list.
                final RoomDatabase.QueryCallback callback = (RoomDatabase.QueryCallback) first;
                String sql = (String) second;
                List inputArguments = (List) third;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                callback.onQuery(sql, inputArguments);
                return;
            }
            case 1: {
                final AWSHubPlugin plugin = (AWSHubPlugin) first;
                final HubChannel channel = (HubChannel) second;
                final HubEvent event = (HubEvent) third;
                plugin.publish(channel, event);
                return;
            }
            case 2: {
                // The cast requires a CoreYoutubePlayer2Activity, even though only Activity
                // methods are used afterwards.
                final Activity activity = (CoreYoutubePlayer2Activity) first;
                final String videoUrl = (String) second;
                final VideoDownloadQuality quality = (VideoDownloadQuality) third;
                Objects.requireNonNull(activity);

                try {
                    URL url = new URL(videoUrl);
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // readContentLength connects over the network, so on Android this case must
                    // run off the main thread or it throws NetworkOnMainThreadException; totalSize
                    // is -1 when no usable length is reported, and that value is still posted.
                    final int totalSize = readContentLength(connection);
                    activity.runOnUiThread(
                            new ActivityTask(activity, totalSize, quality, 2));
                } catch (IOException e) {
                    // A malformed URL also ends up here, because MalformedURLException is an
                    // IOException; the error is printed and nothing is posted to the UI.
                    e.printStackTrace();
                }

                return;
            }
            case 3: {
                final DynamicLinksActivity activity = (DynamicLinksActivity) first;
                final String linkId = (String) second;
                final String linkType = (String) third;
                // Existing users get session bookkeeping and deep-link routing; new users skip
                // both and go straight to OpeningActivity.
                if (!activity.userManager.isNewUser()) {
                    // Both keys must be present for a duration to be logged, so the "0" defaults
                    // below are never actually parsed; a stored value that is not a number makes
                    // parseLong throw NumberFormatException.
                    if (activity.sharedPreferences.getString(
                            "USER_END_SESSION",
                            null) != null && activity.sharedPreferences.getString(
                            "USER_START_SESSION",
                            null) != null) {
                        long endTime =
                                Long.parseLong(activity.sharedPreferences.getString("USER_END_SESSION", "0"));
                        long startTime = Long.parseLong(activity.sharedPreferences.getString("USER_START_SESSION", "0"));
                        // Example: a start of "1000" and an end of "61000" give a diff of 60000
                        // ms, which TimeUnit truncates to 60 seconds.
                        long diff = endTime - startTime;
                        long diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
                        Logger.log("run: Existing User Session starting at " + activity.sharedPreferences.getString(
                                "USER_START_SESSION",
                                "0") + "\n Ending at " + activity.sharedPreferences.getString(
                                "USER_END_SESSION",
                                "0") + "\n Total Duration is " + diffInSeconds);
                        // Only the start time is rewritten, to now, while USER_END_SESSION keeps
                        // its value; apply() saves in the background, so this call does not block.
                        activity.sharedPreferences.edit()
                                .putString(
                                        "USER_START_SESSION",
                                        String.valueOf(System.currentTimeMillis()))
                                .apply();
                        Logger.log(
                                "run: Starting new session for existing user at %s",
                                System.currentTimeMillis());
                    } else {
                        activity.sharedPreferences.edit()
                                .putString(
                                        "USER_START_SESSION",
                                        String.valueOf(System.currentTimeMillis()))
                                .apply();
                        Logger.log(
                                "run: No End Session. Starting new session at %s",
                                System.currentTimeMillis());
                    }
                    Intent openingintent;
                    // With no link id the user lands on MainActivity, and the intent carries no
                    // deep-link extras.
                    if (AppUtils.isNullOrEmpty(linkId)) {
                        openingintent = new Intent(activity, MainActivity.class);
                    } else {
                        // Whenever linkId is non-empty, linkType must be non-null, since equals is
                        // called on it; the types are tested in order and the first match wins.
                        if (linkType.equals(AppLinkType.Course.getValue())) {
                            if (AppConfig.useAlternateCourseStyle()) {
                                openingintent = new Intent(activity, ExampurStyleCourseActivity.class);
                            } else {
                                openingintent = new Intent(activity, CourseActivity.class);
                            }

                        } else if (linkType.equals(AppLinkType.TestSeries.getValue())) {
                            openingintent = new Intent(activity, TestSeriesActivity.class);
                        } else if (linkType.equals(AppLinkType.DailyQuiz.getValue())) {
                            openingintent = new Intent(activity, DailyQuizActivity.class);
                        } else if (linkType.equals(AppLinkType.Book.getValue())) {
                            openingintent = new Intent(activity, StoreActivity.class);
                        } else if (linkType.equals(AppLinkType.FolderCourse.getValue())) {
                            if (AppConfig.useFolderCourseExplore()) {
                                openingintent = new Intent(activity, FolderCourseExploreActivity.class);
                            } else {
                                openingintent = new Intent(activity, FolderNewCourseDetailActivity.class);
                            }
                        } else {
                            // An unknown type still falls back to MainActivity but, unlike the
                            // empty-id case, the intent gets the IS_DEEP_LINK flag and the id
                            // extra.
                            openingintent = new Intent(activity, MainActivity.class);
                        }
                        openingintent.putExtra("IS_DEEP_LINK", true);
                        openingintent.putExtra("id", linkId);
                    }
                    activity.startActivity(openingintent);
                } else {
                    activity.sharedPreferences.edit()
                            .putString(
                                    "USER_START_SESSION",
                                    String.valueOf(System.currentTimeMillis()))
                            .apply();
                    Logger.log("run: New User Session Starting at %s", System.currentTimeMillis());
                    activity.startActivity(new Intent(activity, OpeningActivity.class));
                }
                // Reached from both the new-user and existing-user branches, so this activity
                // closes right after starting the next one.
                activity.finish();
                return;
            }
            case 4: {
                // Hands the whole size lookup to StreamingActivity's static fetchDownloadSize,
                // passing the three arguments as they are.
                StreamingActivity.fetchDownloadSize((StreamingActivity) first, (String) second, (VideoDownloadQuality) third);
                return;
            }
            case 5: {
                final String videoUrl = (String) second;
                final WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) first;
                final VideoDownloadQuality quality = (VideoDownloadQuality) third;
                // These checks run before any network access, so a null argument fails before a
                // connection is opened.
                Intrinsics.checkNotNullParameter(videoUrl, "$url");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$quality");

                try {
                    Logger.debug("Url :" + videoUrl);
                    URL url = new URL(videoUrl);
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // Same size lookup as kind 2, except the URL is logged first and the result is
                    // posted through a CarouselFragment built from the size, quality and activity.
                    final int totalSize = readContentLength(connection);
                    activity.runOnUiThread(
                            new CarouselFragment(totalSize, quality, activity, 2));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6: {
                final DownloadHelper helper = (DownloadHelper) first;
                final String url = (String) second;
                final File destinationPath = (File) third;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(destinationPath, "$destinationPath");
                // download is called directly on whichever thread executes this Runnable.
                helper.downloader.download(url, destinationPath);
                return;
            }
            case 7: {
                final AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) first;
                final Format format = (Format) second;
                final DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) third;
                // The dispatcher hands the format change to its listener.
                dispatcher.inputFormatChanged(format, evaluation);
                return;
            }
            case 8: {
                final DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) first;
                final DrmSessionEventListener listener = (DrmSessionEventListener) second;
                final Exception error = (Exception) third;
                // The listener receives the dispatcher's window index and media period id together
                // with the error.
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
                return;
            }
            case 9: {
                final MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) first;
                final MediaSourceEventListener listener = (MediaSourceEventListener) second;
                final MediaLoadData loadData = (MediaLoadData) third;
                // Same pattern as kind 8: the dispatcher supplies the window index and period id
                // that go along with the load data.
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadData);
                return;
            }
            case 10: {
                final TwaLauncher launcher = (TwaLauncher) first;
                final TrustedWebActivityIntentBuilder request = (TrustedWebActivityIntentBuilder) second;
                final Runnable completionCallback = (Runnable) third;
                launcher.launch(request, completionCallback);
                return;
            }
            case 11: {
                final EnhancedIntentService service = (EnhancedIntentService) first;
                final Intent intent = (Intent) second;
                final TaskCompletionSource completion = (TaskCompletionSource) third;
                Objects.requireNonNull(service);

                try {
                    // The finally block completes the task with a null result even if handleIntent
                    // throws, so anything waiting on the task is released; the exception itself
                    // still propagates out of run.
                    service.handleIntent(intent);
                    return;
                } finally {
                    completion.setResult(null);
                }
            }
            case 12: {
                // Kinds 12 to 14 only forward their arguments to Firebase Performance and Remote
                // Config calls.
                final SessionManager manager = (SessionManager) first;
                final Context context = (Context) second;
                final PerfSession session = (PerfSession) third;
                manager.initializeGauges(context, session);
                return;
            }
            case 13: {
                final GaugeManager gaugeManager = (GaugeManager) first;
                final String sessionId = (String) second;
                final ApplicationProcessState appState = (ApplicationProcessState) third;
                gaugeManager.syncFlush(sessionId, appState);
                return;
            }
            case 14: {
                final BiConsumer consumer = (BiConsumer) first;
                final String key = (String) second;
                final ConfigContainer container = (ConfigContainer) third;
                consumer.accept(key, container);
                return;
            }
            case 15: {
                final WebView webView = (WebView) first;
                final String function = (String) second;
                final List stringArgs = (List) third;
                Intrinsics.checkNotNullParameter(webView, "$this_invoke");
                Intrinsics.checkNotNullParameter(function, "$function");
                Intrinsics.checkNotNullParameter(stringArgs, "$stringArgs");
                // Builds a javascript: URL from the function name and its arguments joined by
                // commas, with no limit (-1) and no quoting. For example, function "play" with
                // ["1", "2"] loads javascript:play(1,2), and an empty list gives
                // javascript:play(). String arguments must therefore already be JavaScript
                // literals.
                webView.loadUrl(
                        "javascript:" + function + '(' + CollectionsKt.joinToString(stringArgs, ",", "", "", -1, "...", null) + ')');
                return;
            }
        }

        // Reached only for kinds outside 0 to 15, because every case returns; it reports the
        // stored throwable to the Retrofit callback for the stored call.
        final Call call = (Call) first;
        final retrofit2.Callback callback = (retrofit2.Callback) second;
        final Throwable throwable = (Throwable) third;
        callback.onFailure(call, throwable);
        return;
    }

    /** The size that the connection's answer gives; the connection is closed after it. */
    public static int readContentLength(URLConnection connection) throws IOException {
        // disconnect runs in finally, so it also happens when connect throws, and the IOException
        // still reaches the caller.
        try {
            connection.connect();
            // getContentLength returns -1 when the length header is absent or too large for an
            // int.
            return connection.getContentLength();
        } finally {
            // Only HTTP connections have disconnect; any other URLConnection type is left as it
            // is.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

}
