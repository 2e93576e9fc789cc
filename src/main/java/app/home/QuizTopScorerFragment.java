/*
 * Shows a quiz's title and its top scorers, adding one text row per item to a linear layout in
 * list order. The data arrives only through the two-argument constructor and is held in plain
 * fields.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;

import java.util.List;

/** The top scorers of a quiz: rank, name and score, one row each. */
public class QuizTopScorerFragment extends BaseFragment {
    private QuizTitleModel quizTitle;
    private List<TopScorerItem> topScorers;

    /**
     * Fragment re-creation goes through this empty constructor, which leaves both fields null.
     * onCreateView then returns the bare layout.
     */
    public QuizTopScorerFragment() {
    }

    public QuizTopScorerFragment(QuizTitleModel quizTitle, List<TopScorerItem> topScorers) {
        this.quizTitle = quizTitle;
        this.topScorers = topScorers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_top_scorer, container, false);
        if (quizTitle == null || topScorers == null) {
            return view;
        }
        ((TextView) view.findViewById(R.id.top_scorer_title)).setText(quizTitle.getTitle());
        LinearLayout list = view.findViewById(R.id.top_scorer_list);
        for (TopScorerItem item : topScorers) {
            TextView row = new TextView(requireContext());
            // Rank 1, name "X" and score 95 give "1. X  95", with two spaces before the score.
            row.setText(item.getRank() + ". " + item.getName() + "  " + item.getScore());
            list.addView(row);
        }
        return view;
    }
}
