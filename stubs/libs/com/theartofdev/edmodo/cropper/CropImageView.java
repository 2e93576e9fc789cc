// Stand-in for Android-Image-Cropper's CropImageView (the library is not served): only the
// guideline modes the app names.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
