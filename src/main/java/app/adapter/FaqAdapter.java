/*
 * Shows a course's FAQs through TwoLineAdapter, with the question on the first line and the answer
 * on the second.
 */
package app.adapter;

import com.tornevo.core.model.FAQDataModel;

/** A course's FAQs: question and answer. */
public class FaqAdapter extends TwoLineAdapter<FAQDataModel> {
    @Override
    protected CharSequence firstLine(FAQDataModel item) {
        return item.getQuestion();
    }

    @Override
    protected CharSequence secondLine(FAQDataModel item) {
        return item.getAnswer();
    }
}
