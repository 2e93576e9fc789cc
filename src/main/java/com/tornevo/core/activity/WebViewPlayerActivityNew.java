/*
 * Plays a recorded class in a web view. onCreate takes the selected AllRecordModel and loads its
 * file link. It starts reading comments from a database node named after the class's id into
 * localChat through CommentsAdapter. It gives each button a WebViewPlayerClickListener or
 * CommentPostClickListener with its own code. Those listeners receive the activity itself, and its
 * public fields hold the state they can reach. The quiz arrives through the QuizView callbacks.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CommentsAdapter;
import app.listener.QuizView;
import app.listeners.CommentPostClickListener;
import app.listeners.WebViewPlayerClickListener;
import app.ui.binding.FormScreenBinding;

/**
 * The web-view player of the recorded class that VideoRecordViewModel holds as selected: the class's page,
 * its comments (read from and posted to the realtime database, at most one per commentDelay), its quiz and uploads.
 */
public class WebViewPlayerActivityNew extends CustomAppCompatActivity implements QuizView {
    public static int CLASS_INIT_MARKER;

    public FormScreenBinding binding;
    public AllRecordModel allRecordModel;
    public String firebaseNode;
    public LoginManager loginManager;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public CommentsAdapter commentsAdapter;
    public ArrayList localChat;
    /**
     * Starts true, so the first comment can be sent without waiting.
     */
    public boolean canComment = true;
    /**
     * In milliseconds, so 30 seconds between comments.
     */
    public int commentDelay = 30000;
    public boolean isLandscape;
    public String uploadType;
    /**
     * Used as the request code of the file picker in pickFile.
     */
    public int storagePermissionCode = 101;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_player);
        // The layout's root view must be a LinearLayout for this cast. The binding slots this
        // screen does not use are passed as null.
        binding = new FormScreenBinding((LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                (Button) findViewById(R.id.send_button), null, null, null, null, null, (EditText) findViewById(R.id.comment_input),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                (WebViewPlayerView) findViewById(R.id.player_web));
        loginManager = new LoginManager(this);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        // Each class has its own comments node; an id of 42 gives "recorded_comments/42".
        firebaseNode = "recorded_comments/" + allRecordModel.getId();
        setTitle(allRecordModel.getTitle());
        ((WebViewPlayerView) binding.playerWeb).loadUrl(allRecordModel.getFileLink());

        localChat = new ArrayList();
        commentsAdapter = new CommentsAdapter();
        RecyclerView comments = findViewById(R.id.comments_list);
        comments.setLayoutManager(new LinearLayoutManager(this));
        comments.setAdapter(commentsAdapter);
        // The adapter's loadInto receives localChat, the list that collects the loaded comments.
        firebaseViewModel.getRecordedComments(firebaseNode, commentsAdapter.loadInto(localChat));

        findViewById(R.id.rotate_button).setOnClickListener(new WebViewPlayerClickListener(this, 0));
        findViewById(R.id.upload_button).setOnClickListener(new WebViewPlayerClickListener(this, 1));
        findViewById(R.id.send_icon).setOnClickListener(new WebViewPlayerClickListener(this, 2));
        findViewById(R.id.all_comments_button).setOnClickListener(new WebViewPlayerClickListener(this, 3));
        findViewById(R.id.quiz_button).setOnClickListener(new CommentPostClickListener(this, 0));
        findViewById(R.id.attach_icon).setOnClickListener(new CommentPostClickListener(this, 1));
        binding.sendButton.setOnClickListener(new CommentPostClickListener(this, 2));
    }

    /** Opens the system file picker for the upload that uploadType names. */
    public void pickFile() {
        // Any MIME type is accepted, and the result returns to onActivityResult under
        // storagePermissionCode (101).
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), getString(R.string.content_upload)), storagePermissionCode);
    }

    /** The class's quiz, shown in a dialog that WebViewPlayerClickListener closes. */
    @Override
    public void onQuizzesLoaded(List<? extends QuizTitleModel> quizzes) {
        // With no quizzes there is nothing to show, so no dialog is built.
        if (quizzes == null || quizzes.isEmpty()) {
            return;
        }
        Button close = new Button(this);
        close.setText(R.string.content_close);
        close.setOnClickListener(new WebViewPlayerClickListener(this, 4));
        // Only the first quiz's title is shown. The dialog is kept in the field, where listener
        // code 4 on the close button can reach it.
        dialog = new AlertDialog.Builder(this).setTitle(quizzes.get(0).getTitle()).setView(close).create();
        dialog.show();
    }

    @Override
    public void showQuizzes(List<? extends QuizTitleModel> quizzes) {
        // Both QuizView entry points show the same dialog.
        onQuizzesLoaded(quizzes);
    }

    @Override
    public void onQuizExamsLoaded(List<? extends QuizExam> exams) {
    }

    // --- TaskRunner 5: which player the screen uses
    public static int playerMode;
}
