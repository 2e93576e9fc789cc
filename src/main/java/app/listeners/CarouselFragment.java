/*
 * A task whose run sets the download size of a quality to the size captured at construction, so
 * the value is fixed when the task is made rather than when it runs.
 */
package app.listeners;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.VideoDownloadQuality;

/** UI-thread task of the web-view player; kind 2 records a rendition's download size. */
public final class CarouselFragment implements Runnable {
    private final int size;
    private final VideoDownloadQuality quality;
    private final WebViewPlayerActivityNew activity;
    private final int kind;

    public CarouselFragment(int size, VideoDownloadQuality quality, WebViewPlayerActivityNew activity, int kind) {
        this.size = size;
        this.quality = quality;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        quality.setSize(size);
    }
}
