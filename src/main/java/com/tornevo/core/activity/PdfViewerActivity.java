/*
 * Downloads a PDF on a background thread into the cache file viewer.pdf, then shows it in a
 * PDFView on the UI thread. The url extra is resolved against the api_base_url string: a full
 * address is used as given, and a relative path is joined to the base. A finished load hides the
 * progress bar. Download and render errors both go to the MultiCallbackListener built from the
 * parsed address.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.liveskill.design.ssg.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.listeners.MultiCallbackListener;
import callbacks.ListenerCallback;

/**
 * A PDF (extras "url": an address or a path under the server's base URL, and "title"), fetched into the
 * cache and loaded; a PDF that fails shows the error view (MultiCallbackListener's load error).
 */
public class PdfViewerActivity extends CustomAppCompatActivity {
    // MultiCallbackListener's load error: the views a failed load hides and shows
    public Binding binding;

    public static final class Binding {
        public ExtendedFloatingActionButton extendedFab;
        public FloatingActionButton startFab;
        public FloatingActionButton endFab;
        public ProgressBar progressBar;
        public View errorView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        setTitle(getIntent().getStringExtra("title"));
        binding = new Binding();
        binding.extendedFab = findViewById(R.id.pdf_viewer_extended_fab);
        binding.startFab = findViewById(R.id.pdf_viewer_start_fab);
        binding.endFab = findViewById(R.id.pdf_viewer_end_fab);
        binding.progressBar = findViewById(R.id.pdf_viewer_progress);
        binding.errorView = findViewById(R.id.pdf_viewer_error);
        String url = getIntent().getStringExtra("url");
        // String.valueOf turns a missing extra into the text "null", so Uri.parse always gets a
        // string.
        ListenerCallback loadError = new MultiCallbackListener(this, Uri.parse(String.valueOf(url)), 0);
        PDFView pdfView = findViewById(R.id.pdf_viewer_view);
        // One fixed name, so each open overwrites the previous download.
        File file = new File(getCacheDir(), "viewer.pdf");
        new Thread(() -> {
            // Network work runs off the main thread, where Android forbids it. new URL(base, spec)
            // appends a relative path to the base's directory, and an absolute address replaces
            // the base outright.
            try (InputStream in = new URL(new URL(getString(R.string.api_base_url)), url).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // PDFView is touched only on the UI thread, hence runOnUiThread after the copy
                // finishes.
                runOnUiThread(() -> pdfView.fromFile(file)
                        .onLoad(pages -> binding.progressBar.setVisibility(View.GONE))
                        .onError(loadError::onError)
                        .load());
            } catch (Exception e) {
                // Any failure in fetching or writing, including a missing url, is reported on the
                // UI thread through the same onError as a render error.
                runOnUiThread(() -> loadError.onError(e));
            }
        }).start();
    }
}
