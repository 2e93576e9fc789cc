package app.image;

import android.graphics.Bitmap;

/** A photo after its orientation was fixed: the bitmap and the degrees it was turned. */
public final class ImageResult {
    public final Bitmap bitmap;
    public final int rotation;

    public ImageResult(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }
}
