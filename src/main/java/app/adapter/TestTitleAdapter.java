/*
 * Backs two kinds of rows with one adapter: positions below items.size() are tests from items, and
 * the positions after them are subjectives, so getItemCount is the sum of both lists. Tests arrive
 * through setUp, which swaps in an empty list, and then setItems, which appends and refreshes.
 * subjectives is a public list with no setter, so whoever fills it must notify. A test row reads
 * isLocked and then the listener's attempt state to pick its label, while a subjective row always
 * reads Open.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The tests of a series. A test is locked when the series is not bought (paid status other than
 * "1") and the test is not free; tapping it asks to buy. Otherwise the row offers start, resume or
 * result (from the user's attempt), and a completed test can be attempted again. The series'
 * subjective tests follow its tests; tapping one opens it.
 */
public final class TestTitleAdapter extends RecyclerView.Adapter<TestTitleAdapter.Holder> {
    /** What a row asks of the screen. */
    public interface TestTitleAdapterListener {
        void checkAttemptsCount(TestTitleModel testTitleModel, boolean reattempt);

        boolean isTestAttempted(TestTitleModel testTitleModel);

        TestPaperModel getTestAttempt(TestTitleModel testTitleModel);

        void setTestMode(int mode);

        /** A locked test was tapped. */
        default void showTestDialog(TestTitleModel testTitleModel) {
            showDiscountDialog(testTitleModel);
        }

        /**
         * Does nothing by default, so a listener that overrides neither this nor showTestDialog
         * gives no response to a tap on a locked test.
         */
        default void showDiscountDialog(TestTitleModel testTitleModel) {
        }

        default void openSubjectiveTest(TestSubjectiveModel testSubjectiveModel) {
            onSubjectiveTest(testSubjectiveModel);
        }

        /**
         * Also does nothing unless it or openSubjectiveTest is overridden.
         */
        default void onSubjectiveTest(TestSubjectiveModel testSubjectiveModel) {
        }
    }

    private final Activity activity;
    private final Fragment fragment;
    private final TestSeriesModel testSeriesModel;
    private final TestTitleAdapterListener listener;
    private final String paidStatus;
    public List<TestTitleModel> items = new ArrayList<>();
    public List<TestSubjectiveModel> subjectives = new ArrayList<>();

    public TestTitleAdapter(Activity activity, Fragment fragment, TestSeriesModel testSeriesModel, TestTitleAdapterListener listener, String paidStatus) {
        this.activity = activity;
        this.fragment = fragment;
        this.testSeriesModel = testSeriesModel;
        this.listener = listener;
        this.paidStatus = paidStatus;
    }

    public void setUp() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setItems(List<TestTitleModel> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A null paidStatus never locks. Otherwise a test stays open if the status is "1" or the
     * test's free flag is "1". For example, "0" with free flag "1" is open, while "0" with "0" is
     * locked.
     */
    public boolean isLocked(TestTitleModel test) {
        return paidStatus != null && !"1".equals(paidStatus) && !"1".equals(test.getFreeFlag());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_title_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // With 3 tests and 2 subjectives the count is 5, and position 4 binds subjectives[4 - 3] =
        // subjectives[1].
        if (position >= items.size()) {
            TestSubjectiveModel subjective = subjectives.get(position - items.size());
            holder.title.setText(subjective.getTitle());
            holder.action.setText("Open");
            // Hidden explicitly because a recycled holder may have shown the reattempt button for
            // a completed test, and the early return skips the test binding below.
            holder.reattempt.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> listener.openSubjectiveTest(subjective));
            return;
        }
        TestTitleModel test = items.get(position);
        holder.title.setText(test.getTitle());
        boolean locked = isLocked(test);
        boolean attempted = !locked && listener.isTestAttempted(test);
        // getTestAttempt is called only after isTestAttempted returns true, and its result is
        // dereferenced directly, so the listener must return an attempt for every test it reports
        // as attempted.
        boolean completed = attempted && listener.getTestAttempt(test).isCompleted();
        holder.action.setText(locked ? "Locked" : completed ? "Result" : attempted ? "Resume" : "Start");
        holder.reattempt.setVisibility(completed ? View.VISIBLE : View.GONE);
        holder.reattempt.setOnClickListener(v -> listener.checkAttemptsCount(test, true));
        holder.itemView.setOnClickListener(v -> {
            if (locked) {
                listener.showTestDialog(test);
            } else {
                listener.checkAttemptsCount(test, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size() + subjectives.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView action;
        final TextView reattempt;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.test_title);
            action = itemView.findViewById(R.id.test_action);
            reattempt = itemView.findViewById(R.id.test_reattempt);
        }
    }
}
