/*
 * Lists quizzes by title through ContentRowAdapter. A tap runs three callbacks in order: the
 * action listener saves the quiz as the current one, then it is told of the attempt, and finally
 * the adapter listener gets the selection.
 */
package app.adapter;

import android.view.View;


import com.tornevo.core.model.QuizTitleModel;

import app.listener.QuizActionListener;
import app.listener.QuizView;

import java.util.ArrayList;
import java.util.List;

/** Quizzes by title; a tap keeps the quiz as the current one and reports the attempt. */
public class QuizAdapter extends ContentRowAdapter<QuizTitleModel> {
    public interface QuizAdapterListener {
        void onQuizSelected(QuizTitleModel quiz);
    }

    public final QuizView view;
    public final QuizActionListener actionListener;
    public final QuizAdapterListener adapterListener;
    public List<QuizTitleModel> items = new ArrayList<>();

    public QuizAdapter(QuizView view, QuizActionListener actionListener, QuizAdapterListener adapterListener) {
        this.view = view;
        this.actionListener = actionListener;
        this.adapterListener = adapterListener;
    }

    /**
     * Replaces the list reference rather than copying it, and redraws every row because no diff is
     * computed.
     */
    public void setItems(List<QuizTitleModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    protected List<QuizTitleModel> rows() {
        return items;
    }

    @Override
    protected CharSequence title(QuizTitleModel item, int position) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(QuizTitleModel item) {
        return v -> {
            // Saving comes first, so the current quiz is already set when the attempt and
            // selection callbacks run.
            actionListener.saveCurrentQuiz(item);
            actionListener.onQuizAttempted(item);
            adapterListener.onQuizSelected(item);
        };
    }
}
