/*
 * Wraps an already inflated OMR panel. bind finds the child views by id and keeps them, with the
 * passed view itself stored as showQuestionLyt. Four of the lookups are kept as plain Object, so a
 * caller must cast them to a view type before using them as one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

/** Binding of the OMR answer-sheet panel (test_omr_content): marking, attempt counts and the sheet's rows. */
public final class TestOmrContentBinding {
    public final View showQuestionLyt;
    public final TextView questionsText;
    /**
     * Typed Object, so only Object's methods are reachable without a cast.
     */
    public final Object marksLabel;
    public final Object positiveMarkText;
    public final Object negativeMarkText;
    public final Object unattemptedCountText;
    public final TextView attemptedCountText;
    public final RecyclerView optionsRecycler;

    public TestOmrContentBinding(View showQuestionLyt, TextView questionsText, Object marksLabel, Object positiveMarkText, Object negativeMarkText, Object unattemptedCountText, TextView attemptedCountText, RecyclerView optionsRecycler) {
        this.showQuestionLyt = showQuestionLyt;
        this.questionsText = questionsText;
        this.marksLabel = marksLabel;
        this.positiveMarkText = positiveMarkText;
        this.negativeMarkText = negativeMarkText;
        this.unattemptedCountText = unattemptedCountText;
        this.attemptedCountText = attemptedCountText;
        this.optionsRecycler = optionsRecycler;
    }

    /**
     * findViewById is generic, so each result takes the type of its constructor parameter. If a
     * found view is not a TextView or RecyclerView where one is expected, the cast throws
     * ClassCastException here. A missing id gives null instead of an exception.
     */
    public static TestOmrContentBinding bind(View view) {
        return new TestOmrContentBinding(view, view.findViewById(R.id.questions_text), view.findViewById(R.id.marks_label),
                view.findViewById(R.id.positive_mark_text), view.findViewById(R.id.negative_mark_text),
                view.findViewById(R.id.unattempted_count_text), view.findViewById(R.id.attempted_count_text),
                view.findViewById(R.id.options_recycler));
    }
}
