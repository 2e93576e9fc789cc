/*
 * Shows the replies to a doubt. Each reply gets the writer, a relative time, the text and an
 * optional image. A delete button is shown only to the logged-in user who wrote the reply, and it
 * passes the reply's id to the CommentActionListener.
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
import com.tornevo.core.model.DoubtCommentDataModel;

import java.util.List;

import app.util.AppUtils;

/** The replies to a doubt: writer, time, text and image; the writer can delete a reply. */
public class DoubtCommentAdapter extends RecyclerView.Adapter<DoubtCommentAdapter.CommentHolder> {
    /** The screen that shows the replies: it deletes them. */
    public interface CommentActionListener {
        /**
         * Receives the reply's id, not its position, so removing it from the list and refreshing
         * the rows is left to the screen.
         */
        void onDeleteComment(String commentId);
    }

    public final List<DoubtCommentDataModel> items;
    public final CommentActionListener listener;

    /**
     * The list is held as given; after the screen edits it, the screen must call a notify method
     * for the rows to change.
     */
    public DoubtCommentAdapter(List<DoubtCommentDataModel> items, CommentActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doubt_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        DoubtCommentDataModel comment = items.get(position);
        holder.userName.setText(comment.getUserName());
        // The datetime is shown relative to now, so a row's text only updates when it is bound
        // again.
        holder.time.setText(AppUtils.getTimeAgo(comment.getDatetime()));
        holder.text.setText(comment.getComment());
        // Hiding the image view for a null or empty image keeps recycled rows from showing a
        // previous reply's image.
        holder.image.setVisibility(AppUtils.isNullOrEmpty(comment.getImage()) ? View.GONE : View.VISIBLE);
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, comment.getImage());
        // Checked on every bind against the currently logged-in user, so a change of login shows
        // on the next bind.
        boolean own = new LoginManager(holder.itemView.getContext()).getUserId().equals(comment.getUserId());
        holder.delete.setVisibility(own ? View.VISIBLE : View.GONE);
        // Set on every row; on rows written by others the button is hidden and cannot be tapped.
        holder.delete.setOnClickListener(v -> listener.onDeleteComment(comment.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the five views of item_doubt_comment once per holder.
     */
    public static final class CommentHolder extends RecyclerView.ViewHolder {
        final TextView userName;
        final TextView time;
        final TextView text;
        final ImageView image;
        final ImageView delete;

        CommentHolder(View view) {
            super(view);
            userName = view.findViewById(R.id.comment_user_name);
            time = view.findViewById(R.id.comment_time);
            text = view.findViewById(R.id.comment_text);
            image = view.findViewById(R.id.comment_image);
            delete = view.findViewById(R.id.comment_delete);
        }
    }
}
