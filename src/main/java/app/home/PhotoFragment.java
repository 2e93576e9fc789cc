/*
 * Runs a camera capture flow. A tap either requests the camera permission or creates a temp file,
 * records its path and starts the picture contract with a FileProvider uri for that file. Both
 * launchers report to PhotoCaptureCallback, told apart by modes 0 and 1. The static fixOrientation
 * reads takePhotoPath when given no EXIF, so it relies on a capture having set that path. A crop
 * result arriving under the cropper's request code is shown in the image view.
 */
package app.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.liveskill.design.ssg.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.image.ImageResult;
import app.util.AppUtils;

/**
 * Takes a photo: asks for the camera, fixes the photo's orientation, has it cropped
 * (PhotoCaptureCallback) and shows the result.
 */
public class PhotoFragment extends BaseFragment {
    /**
     * Reuses the cropping library's own request code so onActivityResult recognises the cropper's
     * result.
     */
    public static final int REQUEST_CODE = CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE;
    public ActivityResultLauncher<String> cameraPermissionLauncher;
    public ActivityResultLauncher<Uri> takePictureLauncher;
    public String takePhotoPath;
    public ExifInterface exifInfo;
    private ImageView photo;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity result launchers must be registered before the fragment starts, which is why
        // this happens in onCreate and not on click.
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PhotoCaptureCallback(this, 0));
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new PhotoCaptureCallback(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        photo = view.findViewById(R.id.photo);
        view.findViewById(R.id.take_photo).setOnClickListener(v -> takePhoto());
        return view;
    }

    private void takePhoto() {
        if (!AppUtils.hasCameraPermission(requireActivity())) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            return;
        }
        // The file is created and its path stored before launch, because the TakePicture contract
        // only writes into the given uri and returns a success flag, not the image.
        File file = AppUtils.createTempImageFile(requireContext());
        takePhotoPath = file.getAbsolutePath();
        // Cleared for each new capture so fixOrientation reads the fresh file instead of EXIF left
        // over from an earlier photo.
        exifInfo = null;
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for the app, or getUriForFile throws.
        takePictureLauncher.launch(FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file));
    }

    /** The photo turned upright as its EXIF orientation (read from the photo's file when exif is null) says. */
    public static ImageResult fixOrientation(PhotoFragment fragment, Bitmap bitmap, ExifInterface exif) {
        int rotation = 0;
        try {
            ExifInterface info = exif != null ? exif : new ExifInterface(fragment.takePhotoPath);
            int orientation = info.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation tags are mapped. Mirrored, transposed or unknown values
            // fall through to 0, and the bitmap is returned unchanged.
            rotation = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            // An unreadable file counts as upright instead of failing the capture.
            rotation = 0;
        }
        if (rotation == 0) {
            return new ImageResult(bitmap, 0);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // A 90 or 270 degree turn swaps the sides, so 4000x3000 becomes 3000x4000. The last
        // argument filters the resampled pixels.
        return new ImageResult(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), rotation);
    }

    /** Writes the bitmap to a new file in the cache; its uri. */
    public Uri saveBitmapToUri(Bitmap bitmap) throws IOException {
        File file = AppUtils.createTempImageFile(requireContext());
        try (OutputStream out = new FileOutputStream(file)) {
            // Saves as JPEG at quality 90. try-with-resources closes the stream even if compress
            // throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed crops are ignored, and the image view keeps whatever it showed
        // before.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            photo.setImageURI(CropImage.getActivityResult(data).getUri());
        }
    }
}
