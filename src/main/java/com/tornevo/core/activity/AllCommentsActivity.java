package com.tornevo.core.activity;

import android.util.ArrayMap;
import android.widget.EditText;
import app.adapter.CommentsAdapter;
import app.util.UserSession;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.Map;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class AllCommentsActivity extends CustomAppCompatActivity {
    // handlers (a_2 case 3): posting a comment or a reply on a recorded class
    public Binding binding;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public final UserSession userSession = UserSession.getInstance();
    public boolean canPost = true;
    public int cooldownMillis = 30000;
    /** The comment being replied to (its database key to it), or null for a new comment. */
    public Map<String, RecordedCommentModel> replyMap;
    public final ArrayList<RecordedCommentModel> replies = new ArrayList<>();
    public String firebaseKey;
    public final ArrayList<ArrayMap<String, RecordedCommentModel>> commentsList = new ArrayList<>();
    public CommentsAdapter commentsAdapter;

    public static final class Binding {
        public EditText commentInput;
    }
}
