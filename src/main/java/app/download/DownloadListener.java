package app.download;

import java.io.File;

/** What a file download reports: its progress, the file once it is saved, or the failure. */
public interface DownloadListener {
    void onProgress(int current, int total);
    void onDownloaded(String url, File file);
    void onFailure(Exception exception);
}
