/*
 * Runs one OMR test session: onCreate wires the views, starts the test through OMRTestViewModel
 * with this activity as its OmrSessionListener, and fetches the paper PDF in the background. The
 * view model calls back for progress, the last-question state, missing data and the end of
 * submission. OptionsAdapter calls onOptionMarked and onAttemptSelected as the user works on the
 * answer sheet. Two elapsedRealtime readings drive the timing: startedAt for the whole test and
 * questionShownAt for the question in view.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.adapter.OptionsAdapter;
import app.download.DownloadListener;
import app.listeners.DispatchClickListener;
import app.listeners.PdfLoadCallback;
import app.listeners.TestOmrClickListener;
import app.ui.binding.SocialsBinding;
import app.ui.binding.TestOmrContentBinding;
import listener.OmrSessionListener;

/**
 * The OMR test of the selected test paper: the paper (downloaded and shown), the answer sheet (marking a
 * bubble saves the answer), save-and-next through the questions, the time left, and the submission.
 */
public class TestOmrMainActivity extends CustomAppCompatActivity implements OmrSessionListener, OptionsAdapter.Presenter {
    public static int CLASS_INIT_MARKER;

    public SocialsBinding binding;
    public OMRTestViewModel testOmrViewModel;
    /**
     * Elapsed-realtime milliseconds at onCreate; getTimeRemaining subtracts from it, so changes to
     * the wall-clock time do not affect the countdown.
     */
    private long startedAt;
    /**
     * Reset on each onLastQuestion call, which marks a new question in view; onOptionMarked
     * reports whole seconds since then.
     */
    private long questionShownAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_omr_main);
        binding = new SocialsBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), findViewById(R.id.omr_pdf_view),
                findViewById(R.id.omr_progress), findViewById(R.id.omr_sheet_icon), TestOmrContentBinding.bind(findViewById(R.id.omr_content)));
        testOmrViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        ((View) binding.iconView).setOnClickListener(new TestOmrClickListener(this, 1));
        findViewById(R.id.omr_sheet_button).setOnClickListener(new TestOmrClickListener(this, 2));
        findViewById(R.id.omr_next_button).setOnClickListener(new TestOmrClickListener(this, 0));
        findViewById(R.id.omr_paper_button).setOnClickListener(new TestOmrClickListener(this, 3));
        findViewById(R.id.omr_submit_button).setOnClickListener(v -> confirmSubmit());
        // Taken just before the test starts, so the remaining time counts from the moment the
        // screen opens.
        startedAt = SystemClock.elapsedRealtime();
        testOmrViewModel.startTest(this);
        // The paper is fetched only when a PDF model is selected; otherwise no download starts.
        if (testOmrViewModel.getSelectedTestPdfModel() != null) {
            download(testOmrViewModel.getSelectedTestPdfModel().getPdfUrl(), new PdfLoadCallback(this));
        }
    }

    /** Asks before the sheet is submitted; confirming submits it (DispatchClickListener 12). */
    private void confirmSubmit() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.omr_submit_sheet);
        sheet.findViewById(R.id.omr_submit_confirm).setOnClickListener(new DispatchClickListener(sheet, this, 12));
        sheet.show();
    }

    /** Saves the paper (a URL, or a path under the server's base URL) in the cache, off the main thread. */
    private void download(String url, DownloadListener listener) {
        // The file name is fixed, so each download overwrites the previous paper in the cache
        // through REPLACE_EXISTING.
        File file = new File(getCacheDir(), "omr-paper.pdf");
        new Thread(() -> {
            // The two-argument URL constructor resolves the given url against the base URL: an
            // absolute URL is used as it is, and a relative path is resolved against the base's
            // path.
            try (InputStream in = new URL(new URL(getString(R.string.api_base_url)), url).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Both outcomes are posted to the main thread, so the listener may update views
                // directly. Any exception reaches onFailure, including a malformed URL or an I/O
                // error.
                runOnUiThread(() -> listener.onDownloaded(url, file));
            } catch (Exception e) {
                runOnUiThread(() -> listener.onFailure(e));
            }
        }).start();
    }

    @Override
    public void onOptionMarked(TestOmrAttemptModel attemptModel, String option) {
        testOmrViewModel.setCurrentOmrModel(attemptModel);
        // Saves the option with the seconds spent on the question; 45,300 ms since questionShownAt
        // gives 45 after integer division.
        testOmrViewModel.saveOption(option, (SystemClock.elapsedRealtime() - questionShownAt) / 1000, this);
    }

    @Override
    public void onAttemptSelected(TestOmrAttemptModel attemptModel) {
        testOmrViewModel.jumpToQuestion(attemptModel, this);
    }

    @Override
    public void showProgress() {
        ((View) binding.progressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        ((View) binding.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void onNoTestData() {
        Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
        // Without test data the test cannot run, so the screen closes after the toast.
        finish();
    }

    /** Seconds left of the test's time (its first part when the time has several, "20+10"). */
    @Override
    public long getTimeRemaining() {
        TestOmrModel model = testOmrViewModel.getTestOMRModel();
        // Only the part before the first "+" or "," counts, read as minutes: "20+10" gives "20",
        // so 1,200 seconds.
        long total = Long.parseLong(model.getTime().split("[+,]")[0].trim()) * 60;
        // After 300 seconds, 1,200 - 300 leaves 900. Once the time is used up, Math.max holds the
        // result at 0 instead of a negative number.
        return Math.max(0, total - (SystemClock.elapsedRealtime() - startedAt) / 1000);
    }

    @Override
    public void onLastQuestion(boolean isLast) {
        questionShownAt = SystemClock.elapsedRealtime();
        // The last question has no next question, so the next button is removed from the layout;
        // any other question shows it again.
        findViewById(R.id.omr_next_button).setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSubmitFinished() {
        finish();
    }
}
