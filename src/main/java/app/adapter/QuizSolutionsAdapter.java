package app.adapter;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

/** The quizzes with solution videos; a row plays its solution video. */
public final class QuizSolutionsAdapter extends RecyclerView.Adapter<QuizSolutionsAdapter.ViewHolder> {
    public final List<QuizTitleModel> items;

    public QuizSolutionsAdapter(List<QuizTitleModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuizTitleModel model = items.get(position);
        ((TextView) holder.itemView).setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), CustomExoPlayerActivity.class);
            intent.putExtra("model", new CustomExoPlayerBundle(model.getQuizSolutionsVideo(), model.getTitle()));
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row and its view. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(TextView view) {
            super(view);
            binding = () -> view;
        }
    }
}
