/*
 * Shows a class's comments as one line each, formatted as "user: text". loadInto builds a database
 * listener that turns each child snapshot into a one-entry map and puts it at the front of a list.
 * It then hands that list to setComments, and rows and title read it back through
 * ContentRowAdapter.
 */
package app.adapter;



import android.util.ArrayMap;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.List;

/** A class's comments, newest first; each element is a one-entry map of database key to comment. */
public class CommentsAdapter extends ContentRowAdapter<Map<String, RecordedCommentModel>> {
    public ArrayList<Map<String, RecordedCommentModel>> comments = new ArrayList<>();

    /**
     * Takes the given list itself, without copying it, and redraws all rows.
     */
    public void setComments(ArrayList comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /** Lists the comments read from the database, newest first, in the given list (which the screen keeps). */
    public ValueEventListener loadInto(ArrayList list) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    ArrayMap<String, RecordedCommentModel> comment = new ArrayMap<>();
                    comment.put(child.getKey(), child.getValue(RecordedCommentModel.class));
                    // Inserting at index 0 reverses the database's child order: children a, b, c
                    // end up as c, b, a, placed ahead of whatever the list already held.
                    list.add(0, comment);
                }
                setComments(list);
            }

            // A cancelled read leaves the list and the rows as they were.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
    }

    @Override
    protected List<Map<String, RecordedCommentModel>> rows() {
        return comments;
    }

    @Override
    protected CharSequence title(Map<String, RecordedCommentModel> item, int position) {
        // Each map holds exactly one entry, so its first value is the comment.
        RecordedCommentModel comment = item.values().iterator().next();
        return comment.getUserName() + ": " + comment.getComment();
    }
}
