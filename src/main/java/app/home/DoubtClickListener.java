/*
 * Handles clicks for a LiveDoubtsFragment, with type choosing the action: 0 starts a camera
 * capture for a doubt image, and any other value expands the input area. The capture path checks
 * in turn that no purchase is required, that camera permission is granted and that a camera app
 * exists. It then creates a temporary file, stores its path on the fragment and launches
 * takePicture with a FileProvider URI for that file.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import app.util.AppUtils;

public final class DoubtClickListener implements View.OnClickListener {
    public final int type;
    public final LiveDoubtsFragment owner;

    public DoubtClickListener(LiveDoubtsFragment liveDoubtsFragment, int i) {
        this.type = i;
        this.owner = liveDoubtsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LiveDoubtsFragment liveDoubtsFragment = this.owner;
                if (liveDoubtsFragment.isPurchaseRequired()) {
                    Toast.makeText(liveDoubtsFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without permission only the permission request is launched and this click ends;
                // no capture starts in this call.
                if (!AppUtils.hasCameraPermission(liveDoubtsFragment.requireActivity())) {
                    liveDoubtsFragment.cameraPermission.launch("android.permission.CAMERA");
                    return;
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // resolveActivity returns null when no installed app can handle the capture
                // intent, and then the click does nothing.
                if (intent.resolveActivity(liveDoubtsFragment.requireActivity().getPackageManager()) != null) {
                    File file = null;
                    try {
                        file = AppUtils.createTempImageFile(liveDoubtsFragment.requireContext());
                    } catch (Exception unused) {
                        // without a file there is nothing to capture into
                        Toast.makeText(liveDoubtsFragment.context, "Could not create image file", Toast.LENGTH_SHORT).show();
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        // Stored on the fragment before launching, since the capture app writes
                        // the photo into this file.
                        liveDoubtsFragment.currentPhotoPath = absolutePath;
                        // The authority is the application package name plus ".provider", which
                        // has to match a FileProvider declared for the app or getUriForFile
                        // throws.
                        Uri photoUri = FileProvider.getUriForFile(liveDoubtsFragment.requireContext(), liveDoubtsFragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                        liveDoubtsFragment.takePicture.launch(photoUri);
                        return;
                    }
                    return;
                }
                return;
            default:
                LiveDoubtsFragment liveDoubtsFragment2 = this.owner;
                // Hides the collapsed view and shows the expanded one.
                liveDoubtsFragment2.binding.collapsedView.setVisibility(View.GONE);
                liveDoubtsFragment2.binding.expandedView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
