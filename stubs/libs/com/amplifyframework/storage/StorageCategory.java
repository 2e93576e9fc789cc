// Stand-in for AWS Amplify's Storage category (S3 upload), which the registry does not serve.
// The bucket is the stand-in backend's "uploads": once configured with the app's context, an upload
// PUTs the file to <api_base_url>uploads/<key> (where the server serves it back) on a worker thread,
// as Amplify does, and reports the key, or the failure.
package com.amplifyframework.storage;

import android.content.Context;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.category.Category;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public final class StorageCategory extends Category<Object> {
    private volatile String bucket;

    @Override
    public synchronized void initialize(Context context) {
        super.initialize(context);
        bucket = context.getString(context.getResources().getIdentifier("api_base_url", "string", context.getPackageName())) + "uploads/";
    }

    public void uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
        new Thread(() -> {
            try {
                if (bucket == null) {
                    throw new IOException("Amplify is not configured");
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(bucket + key).openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(Files.readAllBytes(local.toPath()));
                }
                if (connection.getResponseCode() >= 300) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
            } catch (IOException | RuntimeException e) {
                onError.accept(new StorageException("Upload of " + key + " failed", e, "Check the local file and the bucket"));
                return;
            }
            onSuccess.accept(new StorageUploadFileResult(key));
        }).start();
    }
}
