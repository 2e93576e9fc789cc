/*
 * Draws one numbered cell per question, labelled with its position plus one, and picks the cell
 * background in order of priority: the current question is highlighted, otherwise an answered
 * question is green, otherwise the default selector is used. A question counts as answered when
 * some answer has its id and an option other than "0". A tap calls the fragment's enableOptions
 * with the question and the cell's current adapter position. current is fixed at construction, so
 * showing a different current question needs a new adapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;
import java.util.Objects;

import app.home.QuizFragment;

/** The row of question numbers: the current one and the answered ones marked; a tap opens that question. */
public final class QuizNavigatorAdapter extends RecyclerView.Adapter<QuizNavigatorAdapter.Holder> {
    private final Activity activity;
    private final QuizFragment fragment;
    private final List<QuizQuestionsModel> questions;
    private final List<QuizQuestionResponseModel> answers;
    private final QuizQuestionsModel current;

    public QuizNavigatorAdapter(Activity activity, QuizFragment fragment, List<QuizQuestionsModel> questions, List<QuizQuestionResponseModel> answers, QuizQuestionsModel current) {
        this.activity = activity;
        this.fragment = fragment;
        this.questions = questions;
        this.answers = answers;
        this.current = current;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.quiz_navigator_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        QuizQuestionsModel question = questions.get(position);
        holder.index.setText(String.valueOf(position + 1));
        int background = R.drawable.options_button_selector;
        // Ids are compared with Objects.equals, so null ids don't throw. The current check comes
        // first, so the current question never shows green even when it has been answered.
        if (current != null && Objects.equals(current.getId(), question.getId())) {
            background = R.drawable.selected_button;
        } else if (isAnswered(question)) {
            background = R.drawable.green_button_normal;
        }
        holder.index.setBackgroundResource(background);
        holder.itemView.setOnClickListener(v -> fragment.enableOptions(question, holder.getAdapterPosition()));
    }

    private boolean isAnswered(QuizQuestionsModel question) {
        for (QuizQuestionResponseModel answer : answers) {
            // A linear scan for each bound cell, so binding n cells costs n times the number of
            // answers; an option of "0" counts as nothing chosen.
            if (Objects.equals(answer.getQid(), question.getId()) && !"0".equals(answer.getOption())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView index;

        Holder(View itemView) {
            super(itemView);
            index = (TextView) itemView;
        }
    }
}
