package app.adapter;



import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.List;

/** A class's comments, newest first; each element is a one-entry map of database key to comment. */
public class CommentsAdapter extends ContentRowAdapter<Map<String, RecordedCommentModel>> {
    public ArrayList<Map<String, RecordedCommentModel>> comments = new ArrayList<>();

    public void setComments(ArrayList comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    protected List<Map<String, RecordedCommentModel>> rows() {
        return comments;
    }

    @Override
    protected CharSequence title(Map<String, RecordedCommentModel> item, int position) {
        RecordedCommentModel comment = item.values().iterator().next();
        return comment.getUserName() + ": " + comment.getComment();
    }
}
