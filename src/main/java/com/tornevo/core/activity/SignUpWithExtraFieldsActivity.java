/*
 * Takes a profile photo. A tap checks storage permission and asks through readStoragePermission
 * when it is missing; otherwise it makes a temp file and the camera writes into it through
 * takePicture. The results of both launchers go to ImagePickerResultCallback in modes 0 and 1. The
 * cropper's result then comes back through onActivityResult, which shows the cropped image.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.liveskill.design.ssg.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import app.listeners.ImagePickerResultCallback;
import app.util.AppUtils;

/** Sign-up with a profile photo: taken with the camera, cropped (ImagePickerResultCallback) and shown. */
public class SignUpWithExtraFieldsActivity extends CustomAppCompatActivity {
    // --- profile photo: what ImagePickerResultCallback uses ---
    public static int CLASS_INIT_MARKER;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public String takePhotoPath;
    private ImageView profileImage;

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_photo);
        // Launchers must be registered before the activity starts, so this happens in onCreate.
        // The raw cast lets one callback class take the Boolean results of both contracts.
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new ImagePickerResultCallback(this, 0));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), (ActivityResultCallback) new ImagePickerResultCallback(this, 1));
        profileImage = findViewById(R.id.photo);
        findViewById(R.id.take_photo).setOnClickListener(v -> takePhoto());
    }

    private void takePhoto() {
        if (!AppUtils.hasStoragePermission(this)) {
            AppUtils.requestStoragePermission(readStoragePermission);
            // Without permission, no photo is taken on this tap; the permission result goes to
            // callback mode 0.
            return;
        }
        File file = AppUtils.createTempImageFile(this);
        // TakePicture only reports success, so the file's path is kept here for the callback to
        // find the photo.
        takePhotoPath = file.getAbsolutePath();
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app.
        takePicture.launch(FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop changes the image; a cancelled crop keeps the previous one.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            profileImage.setImageURI(CropImage.getActivityResult(data).getUri());
        }
    }
}
