/*
 * Activity-result callback for PhotoFragment. Mode 0 handles the Boolean result of the camera
 * permission request, and any other mode handles the Boolean result of taking a picture. After a
 * successful capture, the file at takePhotoPath is decoded, its orientation is fixed using
 * exifInfo, and it is saved back to a Uri. CropImageActivity is then started with a fixed aspect
 * ratio and guidelines on. If saving or building that launch fails, the crop starts from a file
 * Uri of the original photo instead. An unsuccessful capture or an empty path ends with a failure
 * toast.
 */
package app.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.util.RecyclerSetup;
import app.image.ImageResult;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.util.AppUtils;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class PhotoCaptureCallback implements ActivityResultCallback {

    public final int mode;

    public final PhotoFragment photoFragment;

    public PhotoCaptureCallback(PhotoFragment photoFragment, int mode) {
        this.mode = mode;
        this.photoFragment = photoFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch(this.mode) {
            case 0:
                // Unboxed by !isGranted further down, so a null result would throw there.
                Boolean isGranted = (Boolean)obj;
                Intrinsics.checkNotNullParameter(this.photoFragment, "this$0");
                // While camera permission is still missing and the system may still ask for it,
                // it is requested again. The denial toast below still shows if this result was a
                // refusal.
                if(!AppUtils.hasCameraPermission(this.photoFragment.requireActivity())
                        && this.photoFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    ActivityResultLauncher<String> launcher;
                    launcher = this.photoFragment.cameraPermissionLauncher;
                    // A null launcher means the fragment never set it.
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    if(launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    else {
                        launcher.launch("android.permission.CAMERA");
                    }
                }
                // Shown on any refusal, even after the permission was requested again above.
                if(!isGranted) {
                    Toast.makeText(this.photoFragment.requireContext(), (CharSequence)"Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            default:
                Boolean isSuccess = (Boolean)obj;
                Intrinsics.checkNotNullParameter(this.photoFragment, "this$0");
                // Throws if the capture result is null.
                Intrinsics.checkNotNull(isSuccess);
                if(isSuccess.booleanValue()) {
                    String photoPath = this.photoFragment.takePhotoPath;
                    if (photoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    // An empty path skips to the failure toast, exactly like an unsuccessful
                    // capture.
                    if (photoPath.length() > 0) {
                        String loggedPath = this.photoFragment.takePhotoPath;
                        if (loggedPath == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        Logger.log("Take Photo - " + loggedPath);
                        String decodePath = this.photoFragment.takePhotoPath;
                        if (decodePath == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // If the file cannot be decoded, decodeFile returns null and the check
                        // below throws. That happens outside the try, so the fallback does not
                        // cover it.
                        Bitmap bitmap = BitmapFactory.decodeFile(decodePath);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                        // fixOrientation uses the fragment's stored exifInfo. Only the bitmap in
                        // the returned ImageResult is saved.
                        ImageResult imageResult = PhotoFragment.fixOrientation(this.photoFragment, bitmap, this.photoFragment.exifInfo);
                        try {
                            Object object;
                            PhotoFragment fragment = this.photoFragment;
                            // Any exception from this point until the crop is launched moves
                            // control to the catch block.
                            Uri uri = fragment.saveBitmapToUri(imageResult.bitmap);
                            // validate() checks the options before they go into the bundle.
                            CropImageOptions fixRotate = new CropImageOptions();
                            fixRotate.fixAspectRatio = true;
                            fixRotate.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity host = fragment.requireActivity();
                            fixRotate.validate();
                            // The intent uses the extra keys that CropImageActivity reads: the
                            // source Uri and the options inside a bundle stored under
                            // CROP_IMAGE_EXTRA_BUNDLE.
                            object = new Intent();
                            ((Intent)object).setClass(host, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", fixRotate);
                            ((Intent)object).putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            // The crop result comes back with request code 203 through the
                            // fragment's onActivityResult, not through this callback.
                            this.photoFragment.startActivityForResult(((Intent)object), 203);
                            return;
                        }
                        catch(Exception e) {
                            String fallbackPath = this.photoFragment.takePhotoPath;
                            if (fallbackPath == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            // The fallback crops the untouched original file, so the orientation
                            // fix above is not applied.
                            File file = new File(fallbackPath);
                            Uri fileUri = Uri.fromFile(file);
                            Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(this)");
                            CropImageOptions fixRotate = new CropImageOptions();
                            fixRotate.fixAspectRatio = true;
                            fixRotate.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity host = this.photoFragment.requireActivity();
                            fixRotate.validate();
                            Intent intent = new Intent();
                            intent.setClass(host, CropImageActivity.class);
                            // The same two keys go to RecyclerSetup.createBundle instead of being
                            // put into a Bundle by hand.
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", RecyclerSetup.createBundle("CROP_IMAGE_EXTRA_SOURCE", fileUri, "CROP_IMAGE_EXTRA_OPTIONS", fixRotate));
                            this.photoFragment.startActivityForResult(intent, 203);
                            Logger.log("Empty Input Stream");
                            return;
                        }
                    }
                }
                // Reached when the capture failed or takePhotoPath was empty. Both successful
                // paths return before this point.
                Toast.makeText(this.photoFragment.requireActivity(), (CharSequence)"Failed to take a photo", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
