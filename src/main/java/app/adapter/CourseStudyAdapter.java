/*
 * Lists a bought course's subjects through TextRowAdapter, showing each subject name as a row's
 * text. Each row's tap is delegated to a MultiActionClickListener that carries this adapter and
 * the subject.
 */
package app.adapter;

import adapter.TextRowAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.MyCourseStudyModel;
import java.util.List;

/** The subjects of a bought course; a tap loads the subject's topics. */
public class CourseStudyAdapter extends TextRowAdapter<MyCourseStudyModel> {

    /**
     * Typed as Object, so whatever reads it must cast it to the type it expects.
     */
    public final Object listener;

    public CourseStudyAdapter(List<MyCourseStudyModel> items, Object listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(MyCourseStudyModel item) {
        return item.getSubjectName();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, MyCourseStudyModel item) {
        // A new listener with code 14 is built for each bind, so it always carries the subject now
        // in the row.
        return new MultiActionClickListener(this, item, 14);
    }
}
