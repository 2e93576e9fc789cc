/*
 * Shows each record's title in a plain TextView made in code. On tap it asks the presenter to open
 * the quiz by the record's quiz title id, with the flag set to true. Each holder keeps a reference
 * to the adapter that created it.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

/** The quiz records of a course; a row opens its quiz through the presenter. */
public final class QuizRecordAdapter extends RecyclerView.Adapter<QuizRecordAdapter.RecordHolder> {
    /** What a row asks of the screen. */
    public interface Presenter {
        /**
         * This adapter always passes true for flag.
         */
        void openQuiz(String quizTitleId, boolean flag);
    }

    public final List<AllRecordModel> items;
    public final Presenter presenter;

    public QuizRecordAdapter(List<AllRecordModel> items, Presenter presenter) {
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        AllRecordModel item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // The listener is set again on every bind, so a recycled row opens the record it now shows
        // and not an earlier one.
        holder.itemView.setOnClickListener(v -> presenter.openQuiz(item.getQuizTitleId(), true));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row, which reaches its adapter. */
    public static final class RecordHolder extends RecyclerView.ViewHolder {
        public final QuizRecordAdapter outer;

        public RecordHolder(QuizRecordAdapter outer, TextView view) {
            super(view);
            this.outer = outer;
        }
    }
}
