package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.List;

/** Comments on recorded classes in the realtime database, under each class's node. */
public class FirebaseViewModel extends ViewModel {
    /** The class's comments as they are stored now, once. */
    public void getRecordedComments(String node, ValueEventListener listener) {
        FirebaseDatabase.getInstance().getReference(node).addListenerForSingleValueEvent(listener);
    }

    /** A new comment under its own key. */
    public void sendRecordedComment(RecordedCommentModel comment, String node) {
        FirebaseDatabase.getInstance().getReference(node).push().setValue(comment);
    }

    /** The replies of the comment stored under commentKey, all of them. */
    public void sendRecordedCommentReply(List<RecordedCommentModel> replies, String node, String commentKey) {
        FirebaseDatabase.getInstance().getReference(node).child(commentKey).child("replies").setValue(replies);
    }
}
