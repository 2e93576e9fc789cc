/*
 * Click handler for the web-view player screen, with one instance per action. Action 0 toggles
 * between forced landscape and sensor-chosen orientation, and action 1 starts a file pick for
 * upload type "1" after the storage-permission check. Action 2 forwards to the send button, action
 * 3 opens the all-comments screen for the current record, and any other value dismisses the
 * activity's dialog. State is read and written directly on the activity, and a missing required
 * field ends in an uninitialized-property exception.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.liveskill.design.ssg.R;

import app.ui.binding.FormScreenBinding;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlayerClickListener implements View.OnClickListener {
    public final WebViewPlayerActivityNew activity;
    public final int action;

    public WebViewPlayerClickListener(WebViewPlayerActivityNew webViewPlayerActivityNew, int action) {
        this.action = action;
        this.activity = webViewPlayerActivityNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentAction = this.action;
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        switch (currentAction) {
            case 0:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // -1 lets the sensor decide again, 6 forces landscape
                webViewPlayerActivityNew.setRequestedOrientation(webViewPlayerActivityNew.isLandscape ? -1 : 6);
                // XOR with true flips the flag after the request. Starting from false, the first
                // tap asks for landscape and leaves isLandscape true; the next tap releases it and
                // sets it back to false.
                webViewPlayerActivityNew.isLandscape ^= true;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // Stored before the permission check, so it is already set if the request path
                // runs and the pick happens later.
                webViewPlayerActivityNew.uploadType = "1";
                // On API 33 and later the READ_EXTERNAL_STORAGE check is skipped and the picker
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    webViewPlayerActivityNew.pickFile();
                    return;
                } else if (ContextCompat.checkSelfPermission(webViewPlayerActivityNew, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    webViewPlayerActivityNew.pickFile();
                    return;
                } else {
                    // When a rationale is due, only a toast shows. Otherwise the request goes out
                    // under storagePermissionCode, and the answer returns through the activity's
                    // permission-result callback.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(webViewPlayerActivityNew, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(webViewPlayerActivityNew, webViewPlayerActivityNew.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        ActivityCompat.requestPermissions(webViewPlayerActivityNew, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, webViewPlayerActivityNew.storagePermissionCode);
                        return;
                    }
                }
            case 2:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                FormScreenBinding formScreenBinding = webViewPlayerActivityNew.binding;
                // This delegates to whatever listener the send button has. A null binding
                // never returns from this branch.
                if (formScreenBinding != null) {
                    formScreenBinding.sendButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // The comments screen receives the record title under "title" and the Firebase
                // node under "key"; both must be set, or this branch throws before starting it.
                Intent intent = new Intent(webViewPlayerActivityNew, AllCommentsActivity.class);
                AllRecordModel allRecordModel = webViewPlayerActivityNew.allRecordModel;
                if (allRecordModel != null) {
                    intent.putExtra("title", allRecordModel.getTitle());
                    String node = webViewPlayerActivityNew.firebaseNode;
                    if (node != null) {
                        intent.putExtra("key", node);
                        webViewPlayerActivityNew.startActivity(intent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                Dialog dialog = webViewPlayerActivityNew.dialog;
                // Throws on a null dialog rather than skipping the dismissal.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
        }
    }
}
