/*
 * Click handler for the two options of a Dialog shown by DoubtDetailFragment. Mode 0 takes a photo
 * with the camera, and any other mode picks an audio file. Each branch closes the dialog first and
 * then checks the needed permission. Without it, the branch only launches the permission request,
 * so the user must tap the option again once it is granted. With permission, mode 0 prepares a
 * temporary image file and launches cameraLauncher, and the other mode launches an audio chooser
 * through audioLauncher.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import com.liveskill.design.ssg.R;

import java.io.File;
import java.io.IOException;

public final class UploadOptionListener implements View.OnClickListener {

    public final Dialog dialog;
    public final DoubtDetailFragment host;
    public final int mode;

    public UploadOptionListener(Dialog sheet, DoubtDetailFragment fragment, int mode) {
        this.mode = mode;
        this.dialog = sheet;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:

                Dialog audioDialog = this.dialog;
                DoubtDetailFragment fragment2 = this.host;
                Intrinsics.checkNotNullParameter(audioDialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The dialog is dismissed before the permission check, so it closes even when no
                // capture follows.
                audioDialog.dismiss();
                if(!AppUtils.hasCameraPermission(fragment2.requireActivity())) {
                    ActivityResultLauncher<String> cameraPermission = fragment2.cameraPermission;
                    if(cameraPermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    } else {
                        cameraPermission.launch("android.permission.CAMERA");
                    }
                } else if(new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(fragment2.context.getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        // On failure the toast shows and photoFile stays null, so no capture is
                        // launched.
                        photoFile = AppUtils.createTempImageFile(fragment2.context);
                    }
                    catch(Exception e) {
                        Toast.makeText(fragment2.context, "Could not create image file", Toast.LENGTH_SHORT).show();
                    }
                    if(photoFile != null) {
                        String absolutePath = photoFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The path is recorded before launching, so the fragment knows where the
                        // photo will be written when the result arrives.
                        fragment2.setMediaPath(absolutePath);
                        // The authority is the package name plus ".provider", for example
                        // "com.example.app.provider". It must match a FileProvider declared for
                        // the app, or getUriForFile throws IllegalArgumentException.
                        Uri photoUri = FileProvider.getUriForFile(fragment2.context, fragment2.context.getApplicationContext().getPackageName() + ".provider", photoFile);
                        Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                        ActivityResultLauncher<Uri> takePicture = fragment2.cameraLauncher;
                        if(takePicture == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                            throw null;
                        }
                        else {
                            takePicture.launch(photoUri);
                        }
                    }
                }

                return;
            default:

                Dialog galleryDialog = this.dialog;
                DoubtDetailFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(galleryDialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                galleryDialog.dismiss();
                // Without storage permission, only the request is made and no picker opens on this
                // click.
                if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    ActivityResultLauncher<String> storagePermission;
                    storagePermission = fragment.storagePermission;
                    if (storagePermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    } else {
                        AppUtils.requestStoragePermission(storagePermission);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> cropLauncher = fragment.audioLauncher;
                    if (cropLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    } else {
                        cropLauncher.launch(Intent.createChooser(intent, AppUtils.getString2(R.string.select_audio)));
                    }
                }
        }
    }
}
