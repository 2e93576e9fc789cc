package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.QuizTitleModel;

import app.listener.QuizActionListener;
import app.listener.QuizView;

import java.util.ArrayList;
import java.util.List;

/** Quizzes by title; a tap keeps the quiz as the current one and reports the attempt. */
public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {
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

    public void setItems(List<QuizTitleModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuizTitleModel quiz = items.get(position);
        holder.title.setText(quiz.getTitle());
        holder.itemView.setOnClickListener(v -> {
            actionListener.saveCurrentQuiz(quiz);
            actionListener.onQuizAttempted(quiz);
            adapterListener.onQuizSelected(quiz);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.content_row_title);
        }
    }
}
