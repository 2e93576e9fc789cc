/*
 * Wraps one deferred action in a Runnable so it can be handed to anything that runs one. The
 * caller stores two untyped values and a task number, and run picks the action by that number,
 * casts both values to the types the action needs and performs it on the calling thread. The
 * actions have nothing in common: they include delivering a font or chat message to UI code,
 * forwarding media decoder events, renaming a thread around a task, and pushing database or config
 * events into a coroutine channel. An instance holds no state besides its three final fields.
 */
package app.core.tasks;

import app.adapter.ListPresenter;
import app.adapter.SectionPresenter;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.core.content.res.ResourcesCompat;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;

import kotlinx.coroutines.channels.ChannelsKt;

import com.amplifyframework.core.category.Category;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.androidbrowserhelper.trusted.splashscreens.PwaWrapperSplashScreenStrategy;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.database.ChildEvent;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.firebase.perf.v1.CpuMetricReading;
import com.google.firebase.remoteconfig.ConfigUpdate;

import kotlinx.coroutines.channels.ProducerScope;

import futures.AbstractResultFuture;
import futures.SettableResultFuture;

import home.ChatController;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import logging.Logger;

import observers.StateListener;

import player.PlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import results.TestResult;

import trackers.StateTracker;

import app.util.AppUtils;
import util.CallbackTask;

import work.WorkLauncher;

/**
 * Runs one of several deferred actions on its two captured values, chosen by {@code taskId}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Untyped on purpose: a pair that does not match its taskId is only caught as a
     * ClassCastException when run executes, not at construction.
     */
    public final Object first, second;
    /**
     * Values 0 to 28 select their own case; any other value, negatives included, falls to the
     * default player-error action.
     */
    public final int taskId;

    /**
     * Stores the arguments without checks, so a null value fails later, and only in cases that
     * dereference it.
     */
    public DispatchRunnable(Object first, Object second, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each case casts, acts and breaks; none falls through into the next.
        switch (taskId) {
            case 0: {
                ((ResourcesCompat.FontCallback) first).onFontRetrieved((Typeface) second);
                break;
            }
            case 1: {
                // Only a null check; the initializer is not otherwise used.
                Objects.requireNonNull((ProfileInstallerInitializer) first);
                Handler handler;
                // On API 28 and above the handler posts asynchronous messages; older versions get
                // a plain main-looper handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // nextInt(1000) yields 0 to 999, so the profile write runs between 5000 and 5999
                // ms later.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(() -> ProfileInstaller.writeProfile((Context) second), delay + 5_000);
                break;
            }
            case 2: {
                List<StateListener> listenersList = (List<StateListener>) first;
                StateTracker this$0 = (StateTracker) second;

                // Every listener receives the tracker's state as read at the moment it is
                // notified.
                for (StateListener listener : listenersList) {
                    listener.onStateChanged(this$0.currentState);
                }
                break;
            }
            case 3: {
                WorkLauncher this$0 = (WorkLauncher) first;
                SettableResultFuture finalFuture = (SettableResultFuture) second;
                // If the launcher's own future already holds a cancellation, the work is never
                // started and the final future is cancelled with interruption allowed; otherwise
                // the final future is tied to the future that startWork returns.
                if (!(this$0.future.value instanceof AbstractResultFuture.Cancellation)) {
                    finalFuture.setFuture(this$0.worker.startWork());
                } else {
                    finalFuture.cancel(true);
                }
                break;
            }
            case 4:
                ((Category) first).initialize((Context) second);
                break;
            case 5: {
                ((AdminUserChatActivity) first).messagesAdapter.upsert((AUUIChatModel) second);
                break;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity) first;
                List<PopUpModel> popUpList = (List<PopUpModel>) second;
                Objects.requireNonNull(mainActivity);
                // A null or empty list shows no popup.
                if (!AppUtils.isNullOrEmptyList(popUpList)) {
                    Random rand = new Random();
                    // In continuous mode one popup is picked uniformly at random, for example an
                    // index from 0 to 2 in a list of three; otherwise the first entry is always
                    // shown.
                    if (mainActivity.continuousPopUps) {
                        PopUpModel chosen = popUpList.get(rand.nextInt(popUpList.size()));
                        Logger.log("set Continuous PopUps : %s", chosen.toString());
                        mainActivity.showPopUp(chosen);
                    } else {
                        Logger.log("setPopUps : %s", popUpList.get(0).toString());
                        mainActivity.showPopUp(popUpList.get(0));
                    }
                }
                break;
            }
            case 7: {
                SectionPresenter this$0 = (SectionPresenter) first;
                SectionPresenter.SectionItem item = (SectionPresenter.SectionItem) second;
                // Only the item's id reaches the listener, not the item or its position.
                this$0.listener.onItemClick(item.itemId);
                break;
            }
            case 8: {
                ListPresenter this$0 = (ListPresenter) first;
                ListPresenter.ListItem item = (ListPresenter.ListItem) second;
                // As with sections, the listener gets only the item's id.
                this$0.listener.onItemClick(item.itemId);
                break;
            }
            case 9: {
                ChatController this$0 = (ChatController) first;
                AUUIChatModel data = (AUUIChatModel) second;
                // The same upsert as case 5, here on the controller's adapter.
                this$0.adapter.upsert(data);
                break;
            }
            case 10: {
                CallbackTask this$0 = (CallbackTask) first;
                Exception e = (Exception) second;
                this$0.callback.onFailure(e);
                break;
            }
            case 11: {
                TestViewModel this$0 = (TestViewModel) first;
                TestResult response = (TestResult) second;
                TestViewModel.onTestResult(this$0, response);
                break;
            }
            case 12: {
                JobService jobService = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                // Passing false tells the scheduler the job needs no rescheduling.
                jobService.jobFinished(params, false);
                break;
            }
            case 13: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) first;
                com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters = (com.google.android.exoplayer2.decoder.DecoderCounters) second;
                // The dispatcher's listener is private; its public method posts this same call.
                eventDispatcher.enabled(decoderCounters);
                break;
            }
            case 14: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) first;
                Exception e = (Exception) second;
                eventDispatcher.audioSinkError(e);
                break;
            }
            case 15: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) first;
                com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters = (com.google.android.exoplayer2.decoder.DecoderCounters) second;
                Objects.requireNonNull(eventDispatcher);
                // Entering and leaving the counters' monitor makes writes made earlier under that
                // lock visible to this thread before the counters are passed on.
                synchronized (decoderCounters) {
                }
                eventDispatcher.disabled(decoderCounters);
                break;
            }
            case 16: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) first;
                String codecName = (String) second;
                eventDispatcher.decoderReleased(codecName);
                break;
            }
            case 17: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) first;
                Exception e = (Exception) second;
                eventDispatcher.videoCodecError(e);
                break;
            }
            case 18: {
                SphericalGLSurfaceView this$0 = (SphericalGLSurfaceView) first;
                SurfaceTexture newSurfaceTexture = (SurfaceTexture) second;
                // The view keeps its texture, surface and surface listeners private: its own
                // onSurfaceTextureAvailable swaps in the new surface, tells the listeners and
                // releases the old pair.
                LibraryInternals.call(this$0, "onSurfaceTextureAvailable", SurfaceTexture.class, newSurfaceTexture);
                break;
            }
            case 19: {
                PwaWrapperSplashScreenStrategy this$0 = (PwaWrapperSplashScreenStrategy) first;
                Runnable task = (Runnable) second;
                Objects.requireNonNull(this$0);
                task.run();
                // Runs after the task, and zeros for both animations turn off the transition
                // animation.
                this$0.activity.overridePendingTransition(0, 0);
                break;
            }
            case 20: {
                Supplier nameSupplier = (Supplier) first;
                Runnable task = (Runnable) second;
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // Keeps the old name so it can be put back; the flag records whether the rename
                // was allowed.
                boolean bl = trySetName((String) nameSupplier.get(), currentThread);
                try {
                    task.run();
                    // The finally block still runs on this break, and also when the task throws,
                    // in which case the exception propagates after the name is restored.
                    break;
                } finally {
                    // Restoring is skipped when the first rename was refused, since it would be
                    // refused again.
                    if (bl) {
                        trySetName(name, currentThread);
                    }
                }
            }
            case 21:
                // Loads any stored App Check token and reports through the completion source.
                DefaultFirebaseAppCheck.loadStoredToken((DefaultFirebaseAppCheck) first, (TaskCompletionSource) second);
                break;
            case 22: {
                ProducerScope thisForEach = (ProducerScope) first;
                DataSnapshot snapshot = (DataSnapshot) second;
                // trySendBlocking blocks this thread until the removal event is accepted or the
                // channel is closed; its result is ignored.
                ChannelsKt.trySendBlocking(thisForEach, new ChildEvent.Removed(snapshot));
                break;
            }
            case 23: {
                ((TokenProvider.TokenChangeListener) first).onTokenChange(((AppCheckTokenResult) second).getToken());
                break;
            }
            case 24: {
                ((TokenProvider.TokenChangeListener) first).onTokenChange(((InternalTokenResult) second).getToken());
                break;
            }
            case 25: {
                DeviceCacheManager this$0 = (DeviceCacheManager) first;
                Context context = (Context) second;
                // The preferences are opened at most once. A null context leaves the field null,
                // so a later call can still set it.
                if (this$0.sharedPref == null && context != null) {
                    this$0.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
                break;
            }
            case 26: {
                CpuGaugeCollector this$0 = (CpuGaugeCollector) first;
                Timer traceEndTime = (Timer) second;
                CpuMetricReading cpuMetricReading = this$0.syncCollectCpuMetric(traceEndTime);
                // A null reading is dropped rather than added to the list.
                if (cpuMetricReading != null) {
                    this$0.cpuMetricReadings.add(cpuMetricReading);
                }
                break;
            }
            case 27: {
                MemoryGaugeCollector this$0 = (MemoryGaugeCollector) first;
                Timer traceEndTime = (Timer) second;
                AndroidMemoryReading androidMemoryReading = this$0.syncCollectMemoryMetric(traceEndTime);
                if (androidMemoryReading != null) {
                    this$0.memoryMetricReadings.add(androidMemoryReading);
                }
                break;
            }
            case 28: {
                // Same blocking send as case 22, forwarding the config update unchanged.
                ChannelsKt.trySendBlocking((ProducerScope) first, (ConfigUpdate) second);
                break;
            }
            default: {
                PlayerBridge bridge = (PlayerBridge) first;
                PlayerConstants.PlayerError playerError = (PlayerConstants.PlayerError) second;
                // Each registered listener is told of the error together with the owner's player
                // instance.
                Iterator<YouTubePlayerListener> it = bridge.owner.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().onError(bridge.owner.getInstance(), playerError);
                }
                break;
            }
        }
    }

    /** Guava's own (private) step of Callables.threadRenaming: false where renaming is refused. */
    private static boolean trySetName(String threadName, Thread currentThread) {
        try {
            currentThread.setName(threadName);
            return true;
        } catch (SecurityException e) {
            // A refused rename leaves the thread's name unchanged and returns false.
            return false;
        }
    }
}
