/*
 * Click handler for the web-view player screen, where the action given at construction picks one
 * of three jobs: fetching the quiz for the current record, starting a file pick for upload type
 * "2", or posting a comment. Posting reads the input and refuses when the user is blocked, when
 * the text is empty or when the delay window is still open. Otherwise it sends the comment through
 * Firebase, prepends a local copy to the activity's localChat list, refreshes the adapter and
 * clears the input. All state is read and written on the activity. A required field that is still
 * null ends in an uninitialized-property exception named after that field, so nothing is skipped
 * silently.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.liveskill.design.ssg.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.CommentsAdapter;
import app.ui.binding.FormScreenBinding;
import kotlin.text.StringsKt;
import timber.log.Timber;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CommentPostClickListener implements View.OnClickListener {
    public final WebViewPlayerActivityNew activity;
    /**
     * Selects the branch in onClick: 0 fetches the quiz, 1 picks a file, and any other value posts
     * a comment.
     */
    public final int action;

    public CommentPostClickListener(WebViewPlayerActivityNew webViewPlayerActivityNew, int action) {
        this.action = action;
        this.activity = webViewPlayerActivityNew;
    }

    @Override
    public final void onClick(View view) {
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // trimIndent strips the leading newline and the shared indentation before logging,
                // so the text block's layout only shapes the source and does not reach the log.
                StringBuilder sb = new StringBuilder("\n                    onCreate: \n                    ");
                AllRecordModel allRecordModel = webViewPlayerActivityNew.allRecordModel;
                String str = "allRecordModel";
                if (allRecordModel != null) {
                    sb.append(allRecordModel);
                    sb.append(".quizTitleId\n                    ");
                    sb.append(webViewPlayerActivityNew.loginManager.getUserId());
                    sb.append("\n                    ");
                    Timber.d(StringsKt.trimIndent(sb.toString()));
                    VideoQuizViewModel videoQuizViewModel = webViewPlayerActivityNew.videoQuizViewModel;
                    if (videoQuizViewModel != null) {
                        AllRecordModel allRecordModel2 = webViewPlayerActivityNew.allRecordModel;
                        if (allRecordModel2 != null) {
                            // The quiz is looked up by the record's quiz title id, and the
                            // activity is passed as the first argument.
                            videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivityNew, allRecordModel2.getQuizTitleId());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // Upload type "2" is stored on the activity before any path below runs, including
                // the permission request, so it is already set whenever a pick happens later. The
                // sibling player listener uses "1".
                webViewPlayerActivityNew.uploadType = "2";
                // On API 33 (TIRAMISU) and later the READ_EXTERNAL_STORAGE check is skipped and
                // the picker opens directly. Older versions need the permission first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    webViewPlayerActivityNew.pickFile();
                    return;
                } else if (ContextCompat.checkSelfPermission(webViewPlayerActivityNew, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    webViewPlayerActivityNew.pickFile();
                    return;
                } else {
                    // When a rationale is due, only a toast appears and nothing is requested, so
                    // the user must tap again. Otherwise the permission is requested under
                    // storagePermissionCode, and the answer comes back through the activity's
                    // permission-result callback.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(webViewPlayerActivityNew, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(webViewPlayerActivityNew, webViewPlayerActivityNew.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        ActivityCompat.requestPermissions(webViewPlayerActivityNew, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, webViewPlayerActivityNew.storagePermissionCode);
                        return;
                    }
                }
            default:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // Posting needs binding and videoRecordViewModel to be set; a missing one is named
                // in str and thrown at the end of the branch.
                FormScreenBinding formScreenBinding = webViewPlayerActivityNew.binding;
                if (formScreenBinding != null) {
                    String comment = formScreenBinding.commentInput.getText().toString();
                    VideoRecordViewModel videoRecordViewModel = webViewPlayerActivityNew.videoRecordViewModel;
                    if (videoRecordViewModel != null) {
                        // The blocked check comes before the emptiness check, so a blocked user
                        // sees the disabled message even with an empty input.
                        if (videoRecordViewModel.isUserBlocked()) {
                            Toast.makeText(webViewPlayerActivityNew, webViewPlayerActivityNew.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (comment.length() > 0) {
                            // Sizes the format-argument array for the wait message below, which
                            // has one slot for the delay in seconds.
                            int argCount = 1;
                            // a comment is allowed only once per delay window
                            if (webViewPlayerActivityNew.canComment) {
                                // Clearing canComment before sending, then scheduling it back to
                                // true after commentDelay milliseconds, is what enforces the
                                // window. Taps in between fall through to the wait toast. The
                                // no-argument Handler posts to the looper of the clicking thread.
                                webViewPlayerActivityNew.canComment = false;
                                new Handler().postDelayed(() -> webViewPlayerActivityNew.canComment = true, webViewPlayerActivityNew.commentDelay);
                                // The model carries the user id, the name, the text, an empty list
                                // and ServerValue.TIMESTAMP, which Firebase replaces with server
                                // time when the value is written.
                                RecordedCommentModel recordedCommentModel = new RecordedCommentModel(webViewPlayerActivityNew.loginManager.getUserId(), webViewPlayerActivityNew.loginManager.getName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                                FirebaseViewModel firebaseViewModel = webViewPlayerActivityNew.firebaseViewModel;
                                if (firebaseViewModel != null) {
                                    String node = webViewPlayerActivityNew.firebaseNode;
                                    if (node != null) {
                                        // canComment is already false at this point, so an
                                        // exception for a missing firebaseViewModel or
                                        // firebaseNode leaves it to be restored only by the
                                        // delayed post.
                                        firebaseViewModel.sendRecordedComment(recordedCommentModel, node);
                                        // postedAt is set from the device clock (milliseconds
                                        // since the epoch) only after the send call, for the copy
                                        // shown locally.
                                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                                        ArrayMap arrayMap = new ArrayMap();
                                        // The local entry goes into a one-entry ArrayMap under an
                                        // empty-string key, which is the form it is kept in within
                                        // localChat.
                                        arrayMap.put("", recordedCommentModel);
                                        ArrayList arrayList = webViewPlayerActivityNew.localChat;
                                        if (arrayList != null) {
                                            // Index 0 puts the new comment first. The whole list
                                            // is then handed to the adapter again, not just the
                                            // new item.
                                            arrayList.add(0, arrayMap);
                                            CommentsAdapter commentsAdapter = webViewPlayerActivityNew.commentsAdapter;
                                            if (commentsAdapter != null) {
                                                ArrayList arrayList2 = webViewPlayerActivityNew.localChat;
                                                if (arrayList2 != null) {
                                                    commentsAdapter.setComments(arrayList2);
                                                    FormScreenBinding formScreenBinding2 = webViewPlayerActivityNew.binding;
                                                    if (formScreenBinding2 != null) {
                                                        // The input is cleared only after every step
                                                        // succeeded; an earlier exception leaves the typed
                                                        // text in place.
                                                        formScreenBinding2.commentInput.setText("");
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                // str is reused to name the missing field. localChat
                                                // appears on two paths because it is read twice.
                                                str = "localChat";
                                            } else {
                                                str = "commentsAdapter";
                                            }
                                        } else {
                                            str = "localChat";
                                        }
                                        // A single throw serves the localChat and commentsAdapter
                                        // cases, using whichever name was stored in str.
                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                                throw null;
                            }
                            // Reached when canComment is false. For example, a commentDelay of
                            // 30000 is formatted as 30000/1000 = 30. Integer division drops the
                            // remainder, so 45500 shows as 45.
                            String string = webViewPlayerActivityNew.getResources().getString(R.string.wait_30secs);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Object[] objArr = new Object[argCount];
                            objArr[0] = Integer.valueOf(webViewPlayerActivityNew.commentDelay / 1000);
                            str = String.format(string, Arrays.copyOf(objArr, argCount));
                            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                            Toast.makeText(webViewPlayerActivityNew, str, Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // An empty input only shows a hint toast. canComment is untouched, so
                            // the user can retry immediately.
                            Toast.makeText(webViewPlayerActivityNew, webViewPlayerActivityNew.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    str = "videoRecordViewModel";
                } else {
                    str = "binding";
                }
                // Ends the branch when binding or videoRecordViewModel is null, naming whichever
                // was missing.
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
        }
    }
}
