/*
 * Download listener for the OMR test screen that shows a downloaded PDF in the activity's PDF
 * view. Once the download finishes it loads the file and hides the progress bar when the pages
 * have loaded. Load errors and download failures both go through onFailure, which hides the
 * progress bar and shows an error toast. Progress updates are ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tornevo.core.activity.TestOmrMainActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.liveskill.design.ssg.R;

import java.io.File;

import app.download.DownloadListener;
import app.ui.binding.SocialsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PdfLoadCallback implements DownloadListener {
    public final TestOmrMainActivity activity;

    public PdfLoadCallback(TestOmrMainActivity testOmrMainActivity) {
        this.activity = testOmrMainActivity;
    }

    @Override
    public final void onProgress(int current, int total) {
    }

    @Override
    public final void onDownloaded(String str, File file) {
        TestOmrMainActivity testOmrMainActivity = this.activity;
        SocialsBinding socialsBinding = testOmrMainActivity.binding;
        if (socialsBinding != null) {
            // The binding is read once here, and both lambdas below use that same object.
            PDFView.Configurator configurator = ((PDFView) socialsBinding.pdfView).fromFile(file);
            configurator.onLoad(pages -> ((ProgressBar) socialsBinding.progressBar).setVisibility(View.GONE));
            // The load error is wrapped in an Exception so it follows the same path as a download
            // failure.
            OnErrorListener errorListener = t -> onFailure(new Exception(t));
            configurator.onError(errorListener);
            configurator.load();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onFailure(Exception exc) {
        // binding must be set here too, or this throws, including when it is reached from a PDF
        // load error.
        SocialsBinding socialsBinding = this.activity.binding;
        if (socialsBinding != null) {
            ((ProgressBar) socialsBinding.progressBar).setVisibility(View.GONE);
            Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
