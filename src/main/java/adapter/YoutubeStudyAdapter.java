/*
 * Lists a free exam's class subjects by title, and the tap is a ClickActionDispatcher with action
 * code 28 given this adapter, which carries the context and examId along with the chosen subject.
 * The list is the caller's own, not a copy.
 */
package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

import com.amplifyframework.devmenu.ClickActionDispatcher;

/** The subjects of a free exam's classes; a tap opens the subject's topics. */
public class YoutubeStudyAdapter extends TextRowAdapter<YoutubeClassStudyModel> {
    public final Context context;
    /**
     * Fixed per adapter, so every subject in the list belongs to this one exam.
     */
    public final String examId;

    public YoutubeStudyAdapter(Context context, String examId, List<YoutubeClassStudyModel> items) {
        super(items);
        this.context = context;
        this.examId = examId;
    }

    @Override
    protected String text(YoutubeClassStudyModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, YoutubeClassStudyModel item) {
        return new ClickActionDispatcher(this, item, 28);
    }
}
