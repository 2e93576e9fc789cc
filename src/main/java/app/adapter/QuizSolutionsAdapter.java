/*
 * Lists quizzes by title through TextRowAdapter and supplies its own holder subclass. Unlike the
 * other TextRowAdapter lists here, each tap goes to a MultiActionClickListener built with the
 * row's holder rather than the adapter, along with the quiz and code 18.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.TextRowAdapter;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

/** The quizzes with solution videos; a row plays its solution video. */
public final class QuizSolutionsAdapter extends TextRowAdapter<QuizTitleModel> {

    public QuizSolutionsAdapter(List<QuizTitleModel> items) {
        super(items);
    }

    @Override
    protected CharSequence text(QuizTitleModel item) {
        return item.getTitle();
    }

    @Override
    protected RecyclerView.ViewHolder holder(TextView row) {
        return new ViewHolder(row);
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, QuizTitleModel item) {
        // Passing the holder gives the listener the row view the quiz was bound to.
        return new MultiActionClickListener(holder, item, 18);
    }

    public static final class ViewHolder extends TextRowAdapter.Holder {
        public ViewHolder(TextView view) {
            super(view);
        }
    }
}
