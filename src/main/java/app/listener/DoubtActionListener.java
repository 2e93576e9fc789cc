package app.listener;

/**
 * A screen that uploads a picked file (ImageHelperViewModel.uploadByApi) and then posts what it
 * was for. The screens name the steps differently; onImageUploaded passes on to onImagePicked.
 */
public interface DoubtActionListener {
    /** The file is on the server at url. */
    default void onImageUploaded(String url) {
        onImagePicked(url);
    }

    default void onImagePicked(String url) {
    }

    /** The file could not be read or uploaded (the user was told). */
    default void onUploadFailed() {
    }

    default void submitDoubt(String imageUrl, String audioUrl) {
    }

    default void onMediaUploaded(String imageUrl, String audioUrl) {
    }
}
