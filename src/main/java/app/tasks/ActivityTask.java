package app.tasks;

import android.app.Activity;

import com.tornevo.core.model.VideoDownloadQuality;

/** UI-thread tasks of the players; kind 2 records a rendition's download size, looked up off the main thread. */
public final class ActivityTask implements Runnable {
    private final Activity activity;
    private final int size;
    private final VideoDownloadQuality quality;
    private final int kind;

    public ActivityTask(Activity activity, int size, VideoDownloadQuality quality, int kind) {
        this.activity = activity;
        this.size = size;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public void run() {
        quality.setSize(size);
    }
}
