// Stand-in for AWS Amplify's Storage category (S3 upload), which the registry does not serve.
// There is no bucket: an upload copies the file under the key into "amplify-storage" beside the
// uploaded file (the app writes it in its files dir) and reports the key, or the failure.
package com.amplifyframework.storage;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class StorageCategory {

    public void uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
        File stored = new File(new File(local.getAbsoluteFile().getParentFile(), "amplify-storage"), key);
        try {
            Files.createDirectories(stored.getParentFile().toPath());
            Files.copy(local.toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            onError.accept(new StorageException("Upload of " + key + " failed", e, "Check the local file"));
            return;
        }
        onSuccess.accept(new StorageUploadFileResult(key));
    }
}
