/*
 * A Guava Predicate whose test depends on the kind chosen at construction. Kinds 0 and 1 both keep
 * a TestQuestionSolutionModel whose id equals the target question's question id. Any other kind
 * passes the target and the element to DefaultTrackSelector.h.
 */
package app.home;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Predicate;

public final class SolutionFilter implements Predicate {
    // Selects which check apply() performs
    public final int kind;
    /**
     * Holds the object each element is tested against. Its runtime type must suit kind, because
     * apply casts it without checking and a mismatch throws ClassCastException.
     */
    public final Object trackSelector;

    public SolutionFilter(Object target, int kind) {
        this.kind = kind;
        this.trackSelector = target;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                TestQuestionModel testQuestionModel = (TestQuestionModel) this.trackSelector;
                TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) obj;
                return testQuestionSolutionModel.getId().equals(testQuestionModel.getQuestionId());
            case 1:
                TestQuestionModel testQuestionModel2 = (TestQuestionModel) this.trackSelector;
                TestQuestionSolutionModel testQuestionSolutionModel2 = (TestQuestionSolutionModel) obj;
                return testQuestionSolutionModel2.getId().equals(testQuestionModel2.getQuestionId());
            default:
                return DefaultTrackSelector.h((DefaultTrackSelector) this.trackSelector, (Format) obj);
        }
    }
}
