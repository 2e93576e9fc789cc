package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.SharedClickListener;
import com.liveskill.design.ssg.R;
import android.widget.EditText;
import app.adapter.CommentsAdapter;
import app.util.UserSession;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.Map;

/** A recorded class's comments (read from and posted to the realtime database under the "key" extra) and replies. */
public class AllCommentsActivity extends CustomAppCompatActivity {
    // SharedClickListener case 3: posting a comment or a reply on a recorded class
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

    /** Extras: "key", the class's node of comments in the realtime database. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comments);
        firebaseKey = getIntent().getStringExtra("key");
        binding = new Binding();
        binding.commentInput = findViewById(R.id.all_comments_input);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        commentsAdapter = new CommentsAdapter();
        RecyclerView list = findViewById(R.id.all_comments_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentsAdapter);
        // the class's comments so far, newest first, as the web-view player lists them
        firebaseViewModel.getRecordedComments(firebaseKey, commentsAdapter.loadInto(commentsList));
        findViewById(R.id.all_comments_send).setOnClickListener(new SharedClickListener(this, 3));
    }
}
