/*
 * Lists a paid topic's concepts by title through TextRowAdapter, and sends each row's tap to a
 * MultiActionClickListener built with this adapter, the concept and code 12. The course, subject
 * and topic ids, the purchase flag and the context sit in public fields beside the items.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.AllConceptModel;
import java.util.List;

/** The concepts of a paid course topic; a tap opens the concept's recorded classes. */
public class PaidConceptAdapter extends TextRowAdapter<AllConceptModel> {

    public final android.content.Context context;
    public final String courseId;
    public final String subjectId;
    public final String topicId;
    public final String isPurchased;

    public PaidConceptAdapter(List<AllConceptModel> items, android.content.Context context, String courseId, String subjectId, String topicId, String isPurchased) {
        super(items);
        this.context = context;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.isPurchased = isPurchased;
    }

    @Override
    protected String text(AllConceptModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, AllConceptModel item) {
        // The adapter itself is passed with the item, so the listener holds a reference through
        // which the public ids above can be read.
        return new MultiActionClickListener(this, item, 12);
    }
}
