/*
 * Shows the doubts of a course, one card each. Binding fills in the asker, a relative time, and
 * the exam name looked up in the exam list. It also fills in the text, an optional image and the
 * comment count. The delete button appears only when the logged-in user's id matches the asker's
 * id. Deleting and opening go to the DoubtAdapterListener, the first directly and the second
 * through DispatchClickListener code 18.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;

import java.util.List;

import app.listeners.DispatchClickListener;
import app.util.AppUtils;

/** The doubts of a course: asker, time, exam, text and image; a tap opens one, the asker can delete it. */
public class DoubtAdapter extends RecyclerView.Adapter<DoubtAdapter.DoubtHolder> {
    /** The screen that shows the list: it opens and deletes doubts. */
    public interface DoubtAdapterListener {
        /**
         * Each pair of defaults forwards one name to the other, so a screen can implement either
         * onDoubtSelected or openDoubtComments, with the same holding for the removal pair.
         */
        default void onDoubtSelected(DoubtListDataModel doubt) {
            openDoubtComments(doubt);
        }

        default void openDoubtComments(DoubtListDataModel doubt) {
        }

        default void onDoubtRemove(String doubtId) {
            deleteDoubt(doubtId);
        }

        default void deleteDoubt(String doubtId) {
        }

        default void onAudioPlay(String audioId, String audioUrl) {
        }
    }

    public final List<DoubtListDataModel> items;
    public final DoubtAdapterListener listener;
    /**
     * Used only to turn a doubt's exam id into an exam name while binding.
     */
    public final List<DoubtExamDataModel> exams;

    public DoubtAdapter(List<DoubtListDataModel> items, DoubtAdapterListener listener, List<DoubtExamDataModel> exams) {
        this.items = items;
        this.listener = listener;
        this.exams = exams;
    }

    @Override
    public DoubtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoubtHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doubt, parent, false));
    }

    @Override
    public void onBindViewHolder(DoubtHolder holder, int position) {
        DoubtListDataModel doubt = items.get(position);
        holder.userName.setText(doubt.getUserName());
        // The stored datetime is shown as a relative time such as "5 minutes ago" by
        // AppUtils.getTimeAgo.
        holder.time.setText(AppUtils.getTimeAgo(doubt.getDatetime()));
        holder.doubtText.setText(doubt.getDoubt());
        String examName = null;
        // The loop scans every exam without breaking, so if ids repeat the last match wins; a
        // doubt whose exam id matches none keeps a null name.
        for (DoubtExamDataModel exam : exams) {
            if (exam.getId().equals(doubt.getExamId())) {
                examName = exam.getExamName();
            }
        }
        holder.examName.setText(examName);
        // A null name hides the exam label rather than showing an empty one.
        holder.examName.setVisibility(examName == null ? View.GONE : View.VISIBLE);
        // Rows with a null or empty image hide the image view, so recycled rows do not keep
        // showing a previous doubt's picture area.
        holder.image.setVisibility(AppUtils.isNullOrEmpty(doubt.getImage()) ? View.GONE : View.VISIBLE);
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, doubt.getImage());
        // A null or empty total is shown as "0" in the doubt_comments_count text.
        holder.comments.setText(holder.itemView.getContext().getString(R.string.doubt_comments_count,
                AppUtils.isNullOrEmpty(doubt.getTotalComments()) ? "0" : doubt.getTotalComments()));
        // Compares against the current login each time a row is bound.
        boolean own = new LoginManager(holder.itemView.getContext()).getUserId().equals(doubt.getUserId());
        holder.delete.setVisibility(own ? View.VISIBLE : View.GONE);
        // The listener is set on every row, but only the asker's rows show the button; the doubt's
        // id is passed, not the row position.
        holder.delete.setOnClickListener(v -> listener.onDoubtRemove(doubt.getId()));
        holder.itemView.setOnClickListener(new DispatchClickListener(this, doubt, 18));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the card's views once per holder so binding does not search the layout again.
     */
    public static final class DoubtHolder extends RecyclerView.ViewHolder {
        final TextView userName;
        final TextView time;
        final TextView examName;
        final TextView doubtText;
        final ImageView image;
        final TextView comments;
        final ImageView delete;

        DoubtHolder(View view) {
            super(view);
            userName = view.findViewById(R.id.doubt_user_name);
            time = view.findViewById(R.id.doubt_time);
            examName = view.findViewById(R.id.doubt_exam_name);
            doubtText = view.findViewById(R.id.doubt_item_text);
            image = view.findViewById(R.id.doubt_item_image);
            comments = view.findViewById(R.id.doubt_comments);
            delete = view.findViewById(R.id.doubt_delete);
        }
    }
}
