/*
 * Exposes one downloader that streams a URL's content into a file and blocks the caller until the
 * copy ends. On Android it must therefore run off the main thread.
 */
package app.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Downloads a file to a path, on the calling thread. */
public final class DownloadHelper {
    public interface Downloader {
        void download(String url, File destination);
    }

    public final Downloader downloader = (url, destination) -> {
        try (InputStream in = new URL(url).openStream()) {
            // REPLACE_EXISTING overwrites any file already at the destination. Without it, the
            // copy would throw when such a file exists.
            Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The IOException is wrapped as unchecked because Downloader.download declares no
            // checked exceptions.
            throw new UncheckedIOException(e);
        }
    };
}
