/*
 * Shows a numbered row for each question of one test section and reports a tap to the
 * SectionListener as the section index and the zero-based question position. Only the questions
 * list decides the row count. Rows are plain TextViews made in code, with no layout file.
 */
package adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

/** The question numbers of the chosen section of a running test; a tap goes to that question. */
public class TestSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The test screen, which shows the question picked in a section. */
    public interface SectionListener {
        void onQuestionPicked(int sectionIndex, int position);
    }

    public final List<TestSectionServerModel> sections;
    public final Activity activity;
    /**
     * Fixed per adapter, so every tap reports this same section and another section needs another
     * adapter.
     */
    public final int sectionIndex;
    public final List<QuizQuestionsModel> questions;
    public final SectionListener listener;

    public TestSectionAdapter(List<TestSectionServerModel> sections, Activity activity, int sectionIndex, List<QuizQuestionsModel> questions, SectionListener listener) {
        this.sections = sections;
        this.activity = activity;
        this.sectionIndex = sectionIndex;
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
        // The label is one-based but the report is zero-based: the third row shows "3" and reports
        // position 2.
        holder.itemView.setOnClickListener(v -> listener.onQuestionPicked(sectionIndex, position));
    }

    @Override
    public int getItemCount() {
        // One row per question; an empty list shows no numbers.
        return questions.size();
    }
}
