/*
 * Shows one row per attempt in testOmrModel's attempt list, each with the question number and a
 * horizontal strip of lettered bubbles. Every bind rebuilds the bubble models from optionCount and
 * the attempt's stored answer, and gives the strip a new OmrOptionAdapter whose callback sends the
 * marked letter to the presenter together with that row's attempt. A tap on the number goes to a
 * MultiActionClickListener built with this adapter, the attempt and code 24.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The OMR answer sheet: one row a question, with its number and optionCount bubbles (A, B, ...), the
 * marked answer filled. A bubble tap marks that answer; a tap on the number goes to the question.
 */
public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {
    /**
     * Callbacks to the screen; onOptionMarked receives the row's attempt and the tapped letter,
     * such as "C".
     */
    public interface Presenter {
        void onAttemptSelected(TestOmrAttemptModel attemptModel);
        void onOptionMarked(TestOmrAttemptModel attemptModel, String option);
    }

    public final TestOmrModel testOmrModel;
    public final int optionCount;
    public final Presenter presenter;

    public OptionsAdapter(TestOmrModel testOmrModel, int optionCount, Presenter presenter) {
        this.testOmrModel = testOmrModel;
        this.optionCount = optionCount;
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_omr_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestOmrAttemptModel attempt = testOmrModel.getTestAttempt().get(position);
        holder.number.setText(attempt.getQuestionNo());
        holder.number.setOnClickListener(new MultiActionClickListener(this, attempt, 24));
        List<TestOmrOptionModel> options = new ArrayList<>();
        // Letters are counted up from 'A' by char offset, so optionCount 4 gives A, B, C, D. A
        // bubble is marked only when its letter equals the stored answer, so a null or unknown
        // answer leaves every bubble unmarked.
        for (int i = 0; i < optionCount; i++) {
            String option = String.valueOf((char) ('A' + i));
            options.add(new TestOmrOptionModel(option, option.equals(attempt.getOptionSelected())));
        }
        // A new inner adapter on each bind lets the lambda capture this row's attempt, so a
        // recycled row never reports a mark against the attempt it showed before.
        holder.options.setAdapter(new OmrOptionAdapter(options, option -> presenter.onOptionMarked(attempt, option)));
    }

    @Override
    public int getItemCount() {
        return testOmrModel.getTestAttempt().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final RecyclerView options;

        public ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.omr_question_no);
            options = itemView.findViewById(R.id.omr_row_options);
            // Set once here because the holder is reused across binds; the strip lays its bubbles
            // out left to right.
            options.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
