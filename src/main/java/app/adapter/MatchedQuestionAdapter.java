/*
 * Lists matched questions by their question text through TextRowAdapter. Each tap goes to
 * MultiActionClickListener case 4 together with this adapter, which holds the Listener.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.MatchedQuestion;
import java.util.List;

/** Questions matching a search; a tap selects one. */
public class MatchedQuestionAdapter extends TextRowAdapter<MatchedQuestion> {
    public interface Listener {
        void onQuestionSelected(MatchedQuestion question);
    }

    public final Listener listener;

    public MatchedQuestionAdapter(List<MatchedQuestion> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(MatchedQuestion item) {
        return item.getQuestion();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, MatchedQuestion item) {
        // A new click handler is created for each bound row.
        return new MultiActionClickListener(this, item, 4);
    }
}
