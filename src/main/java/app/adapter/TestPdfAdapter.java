/*
 * Lists test papers with one action label each and routes taps to the listener. Data arrives
 * through initialize, which swaps in an empty list, and then addItems, which appends; each is
 * followed by a full refresh, so adding the same page twice without initialize shows its papers
 * twice. On each bind the row checks isLocked, then asks the listener whether an answer sheet
 * exists for the paper and, if so, fetches it, and from the answers picks Locked, Result, Resume
 * or Start.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The OMR test papers of a series. Papers are locked until the series is bought (the paid status
 * given, else the series' own); an open paper offers start, resume or result (from the user's
 * sheet), and a completed one can be attempted again.
 */
public final class TestPdfAdapter extends RecyclerView.Adapter<TestTitleAdapter.Holder> {
    /** What a row asks of the screen. */
    public interface TestPdfAdapterListener {
        void checkTestAttempts(TestPdfModel testPdfModel, boolean checkTest);

        void openTestResult(TestPdfModel testPdfModel);

        TestOmrModel getTestOmrModel(TestPdfModel testPdfModel);

        boolean isTestOmrInList(TestPdfModel testPdfModel);

        void setTestStatus(OMRTestStatus testStatus);
    }

    final Activity context;
    private final TestSeriesModel testSeriesModel;
    private final String paidStatus;
    final TestPdfAdapterListener listener;
    // --- MultiActionClickListener case 25: the course the papers belong to (null or "0": none bought)
    public String courseId;
    public List<TestPdfModel> items = new ArrayList<>();

    public TestPdfAdapter(Activity activity, TestSeriesModel testSeriesModel, String paidStatus, TestPdfAdapterListener listener) {
        this.context = activity;
        this.testSeriesModel = testSeriesModel;
        this.paidStatus = paidStatus;
        this.listener = listener;
    }

    public void initialize() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addItems(List<TestPdfModel> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Uses paidStatus when it is non-null and the series' isPaid flag otherwise; only "1" unlocks.
     * For example, paidStatus null with the series at "1" is open, while paidStatus "0" locks even
     * a series marked "1".
     */
    public boolean isLocked() {
        return !"1".equals(paidStatus != null ? paidStatus : testSeriesModel.getIsPaid());
    }

    @Override
    public TestTitleAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestTitleAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_title_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TestTitleAdapter.Holder holder, int position) {
        TestPdfModel paper = items.get(position);
        holder.title.setText(paper.getTitle());
        boolean locked = isLocked();
        // The listener is consulted only for open papers, and getTestOmrModel only when the paper
        // is already in its list. A null sheet counts as not completed.
        boolean started = !locked && listener.isTestOmrInList(paper);
        TestOmrModel sheet = started ? listener.getTestOmrModel(paper) : null;
        boolean completed = sheet != null && sheet.getCompleted();
        holder.action.setText(locked ? "Locked" : completed ? "Result" : started ? "Resume" : "Start");
        holder.reattempt.setVisibility(completed ? View.VISIBLE : View.GONE);
        // Set even while the button is hidden. It is visible, and so reachable, only for a
        // completed paper, and it asks for attempts with checkTest true, where a row tap passes
        // false.
        holder.reattempt.setOnClickListener(v -> listener.checkTestAttempts(paper, true));
        holder.itemView.setOnClickListener(v -> {
            if (locked) {
                return;
            }
            if (completed) {
                // The status is set to ENDED before the result screen is opened.
                listener.setTestStatus(OMRTestStatus.ENDED);
                listener.openTestResult(paper);
            } else {
                listener.checkTestAttempts(paper, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
