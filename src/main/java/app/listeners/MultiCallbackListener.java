/*
 * Bundles several unrelated callbacks into one object. Each instance holds a kind and two untyped
 * references, target and payload, and every interface method casts them to the types that callback
 * needs. Only onItemSelected and invoke(Object) branch on kind; onComplete, handle, onError,
 * invoke(Object, FlagSet) and execute ignore it. Whoever builds an instance must therefore pair
 * the right objects with the one callback it will be registered as, since a mismatch only shows up
 * as a ClassCastException when the callback fires. The two constructors store their first two
 * arguments in opposite fields.
 */
package app.listeners;

import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import callbacks.ListenerCallback;
import kotlin.collections.CollectionsKt;
import logging.Logger;
import tasks.TaskHelpers;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.database.android.AppCheckTokenForwarder;
import app.core.tasks.LibraryInternals;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.jaredrummler.materialspinner.MaterialSpinner;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class MultiCallbackListener implements
        MaterialSpinner.OnItemSelectedListener,
        OnCompleteListener,
        TaskHelpers.TaskHelpersListener,
        ListenerCallback,
        SynchronizationGuard.CriticalSection,
        ListenerSet.IterationFinishedEvent,
        ListenerSet.Event,
        Deferred.DeferredHandler
{
    /**
     * Picks the branch in onItemSelected (0, 1, 5, else) and in invoke(Object) (9, 10, 11, 12,
     * else).
     */
    public final int kind;
    /**
     * Its role depends on the callback: the review activity, executor, option list, event time,
     * PDF viewer, analytics collector or uploader, each cast where it is used.
     */
    public final Object target;
    /**
     * The partner of target for the same callback, for example the ReviewManager, token listener,
     * player activity, Metadata, VideoSize, URI, Player or TransportContext.
     */
    public final Object payload;

    /**
     * Stores the first argument as target and the second as payload. A call whose second argument
     * has the static type List picks the other constructor instead, and that one swaps the two.
     */
    public MultiCallbackListener(Object target, Object payload, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task)
    {
        MainActivity activity = (MainActivity) this.target;
        ReviewManager reviewManager = (ReviewManager) this.payload;

        Objects.requireNonNull(activity);

        // A successful task carries the ReviewInfo needed to launch the review flow, and
        // MainTaskListener and CourseFilter then receive that flow's completion and failure. A
        // failed request goes straight to onReviewRequestFailed, and no flow is launched.
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(new MainTaskListener(activity, 0))
                    .addOnFailureListener(new CourseFilter(activity, 1));
        } else {
            activity.onReviewRequestFailed();
        }
    }

    /**
     * Runs once the deferred App Check provider is available. provider.get() is cast to
     * InteropAppCheckTokenProvider and given an AppCheckTokenForwarder built from the stored
     * executor and token-change listener.
     */
    @Override
    public final void handle(Provider provider) {
        ExecutorService executor = (ExecutorService) target;
        TokenProvider.TokenChangeListener listener = (TokenProvider.TokenChangeListener) payload;
        InteropAppCheckTokenProvider tokenProvider = (InteropAppCheckTokenProvider) provider.get();
        tokenProvider.addAppCheckTokenListener(new AppCheckTokenForwarder(executor, listener));
    }

    /**
     * The label used is read from the target list at index i; obj is cast but none of the branches
     * below reads it.
     */
    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj)
    {
        String selectedItem;
        switch (kind)
        {
            // A label such as "1.5x" splits on "x" into "1.5" and "". The first part parses to
            // 1.5f and becomes the player's speed; a prefix that is not a number throws
            // NumberFormatException.
            case 0:
                List speeds = (List) target;
                Exo2Activity exo2Activity = (Exo2Activity) payload;
                selectedItem = (String) obj;

                Intrinsics.checkNotNullParameter(exo2Activity, "this$0");
                Object getSpeed = speeds.get(i);
                Intrinsics.checkNotNullExpressionValue(getSpeed, "get(...)");
                float parseFloat = Float.parseFloat(StringsKt.split((CharSequence) getSpeed, new String[]{"x"}, false, 0).toArray(new String[0])[0]);

                PlaybackParameters params = new PlaybackParameters(parseFloat);
                Player player = exo2Activity.player;
                // Throws if the activity's player is still null.
                Intrinsics.checkNotNull(player);
                player.setPlaybackParameters(params);
                break;
            // Only the exact label "Self Chat" selects mode "2", and every other label selects
            // "1". refreshChatMode is called after the field is set, so it sees the new value.
            case 1:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) payload;
                List chatModes = (List) this.target;
                selectedItem = (String) obj;
                Objects.requireNonNull(exoLiveActivity);
                if (((String) chatModes.get(i)).equals("Self Chat")) {
                    exoLiveActivity.chatMode = "2";
                } else {
                    exoLiveActivity.chatMode = "1";
                }
                exoLiveActivity.refreshChatMode();
                break;
            // The quality label at i is saved, then the URL of the item at the same index is
            // played, so labels and items must share order and length.
            case 5:
                StreamingActivity streamingActivity = (StreamingActivity) payload;
                List qualities = (List) this.target;
                Objects.requireNonNull(streamingActivity);
                AppUtils.saveUserQuality((String) qualities.get(i));
                streamingActivity.playStream(streamingActivity.items.get(i).getUrl(), true);
                break;
            // Also taken by kinds 2, 3 and 4 and by any kind not listed.
            default:
                List playbackRates = (List) target;
                YoutubePlayer2Activity youtubeActivity = (YoutubePlayer2Activity) payload;
                selectedItem = (String) obj;

                Intrinsics.checkNotNullParameter(youtubeActivity, "this$0");
                Object value = playbackRates.get(i);
                Intrinsics.checkNotNullExpressionValue(value, "get(...)");

                // Kotlin's Regex.split keeps trailing empty strings, so "2.0x" yields ["2.0", ""].
                // The loop below finds the last non-empty part and keeps everything up to it,
                // which leaves ["2.0"].
                List parts = new Regex("x").split((CharSequence) value, 0);
                // Drop trailing empty parts
                Collection trimmedParts;
                trim:
                {
                    if (!parts.isEmpty()) {
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                break trim;
                            }
                        }
                    }
                    // Reached when every part is empty, for example with the label "x". speedParts
                    // is then empty, and reading speedParts[0] throws
                    // ArrayIndexOutOfBoundsException.
                    trimmedParts = CollectionsKt.emptyList();
                }

                String[] speedParts = (String[]) trimmedParts.toArray(new String[0]);
                String speedKey = speedParts[0];
                // Only the four exact keys 2.0, 1.5, 1.0 and 0.5 map to their own rates; any other
                // key, such as "1.25", falls back to normal speed.
                if (speedKey.equals("2.0")) {
                    // A null youtubePlayer makes throwUninitializedPropertyAccessException throw,
                    // so the throw null after it is never reached; the same guard repeats in each
                    // branch.
                    YouTubePlayer controller = youtubeActivity.youtubePlayer;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                    controller.setPlaybackRate(PlaybackRate.RATE_2);
                } else if (speedKey.equals("1.5")) {
                    YouTubePlayer controller = youtubeActivity.youtubePlayer;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                    controller.setPlaybackRate(PlaybackRate.RATE_1_5);
                } else if (speedKey.equals("1.0")) {
                    YouTubePlayer controller = youtubeActivity.youtubePlayer;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                    controller.setPlaybackRate(PlaybackRate.RATE_1);
                } else if (speedKey.equals("0.5")) {
                    YouTubePlayer controller = youtubeActivity.youtubePlayer;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                    controller.setPlaybackRate(PlaybackRate.RATE_0_5);
                } else {
                    YouTubePlayer controller = youtubeActivity.youtubePlayer;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                    controller.setPlaybackRate(PlaybackRate.RATE_1);
                }
                break;
        }
    }

    @Override
    public final void invoke(Object obj)
    {
        // The obj argument is the listener being notified and must be an AnalyticsListener; target
        // is the event's time. Only kinds 9 and 11 read payload. The callbacks of kinds 10, 12 and
        // the default are the DRM key events (their names were lost with their arguments).
        switch (this.kind)
        {
            // Here target and payload carry the event time and the decoded metadata that
            // onMetadata expects.
            case 9:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.target;
                Metadata metadata = (Metadata) this.payload;
                ((AnalyticsListener) obj).onMetadata(eventTime2, metadata);
                break;
            case 10:
                ((AnalyticsListener) obj).onDrmKeysLoaded((AnalyticsListener.EventTime) this.target);
                break;
            case 11:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.target;
                VideoSize videoSize = (VideoSize) this.payload;
                AnalyticsListener listener = (AnalyticsListener) obj;
                // Both the VideoSize overload and the older width, height, rotation and
                // pixel-ratio overload are called, so a listener that overrides either one sees
                // the change.
                listener.onVideoSizeChanged(eventTime3, videoSize);
                int width = videoSize.width;
                listener.onVideoSizeChanged(eventTime3, width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                break;
            case 12:
                ((AnalyticsListener) obj).onDrmKeysRestored((AnalyticsListener.EventTime) this.target);
                break;
            default:
                ((AnalyticsListener) obj).onDrmKeysRemoved((AnalyticsListener.EventTime) this.target);
                break;
        }
    }

    @Override
    public final void onError(Throwable th)
    {
        // Here target is the viewer activity and payload the URI whose load failed.
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        Uri uri = (Uri) this.payload;
        Objects.requireNonNull(pdfViewerActivity);
        // The URI and the error are logged first. Then the three buttons and the progress bar are
        // hidden, and only the error view is left showing.
        Logger.error("Uri - %s, onError - %s", uri.toString(), th.toString());
        pdfViewerActivity.binding.extendedFab.setVisibility(View.GONE);
        pdfViewerActivity.binding.startFab.setVisibility(View.GONE);
        pdfViewerActivity.binding.endFab.setVisibility(View.GONE);
        pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
        pdfViewerActivity.binding.errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores its arguments in swapped order: the first becomes payload and the list becomes
     * target. new MultiCallbackListener(exo2Activity, speeds, 0) therefore yields target = speeds
     * and payload = exo2Activity, the pairing that onItemSelected casts to.
     */
    public MultiCallbackListener(Object first, List second, int type)
    {
        this.kind = type;
        this.payload = first;
        this.target = second;
    }

    /**
     * Runs after a round of listener notifications. The FlagSet of raised events is paired with
     * the collector's eventTimes map, read by field name through LibraryInternals.field, and
     * handed to onEvents with the stored player.
     */
    @Override
    public final void invoke(Object listener, FlagSet flags)
    {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.target;
        Player player = (Player) this.payload;
        ((AnalyticsListener) listener).onEvents(player, new AnalyticsListener.Events(flags, (SparseArray<AnalyticsListener.EventTime>) LibraryInternals.field(collector, "eventTimes")));
    }

    /**
     * Runs as a SynchronizationGuard critical section. The uploader's eventStore, fetched by field
     * name, loads a batch for the stored TransportContext, and that batch is the section's return
     * value.
     */
    @Override
    public final Object execute()
    {
        Uploader uploader = (Uploader) this.target;
        TransportContext context = (TransportContext) this.payload;
        return ((EventStore) LibraryInternals.field(uploader, "eventStore")).loadBatch(context);
    }
}
