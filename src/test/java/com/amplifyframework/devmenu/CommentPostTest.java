/*
 * Tests posting a comment from the all-comments screen of a recorded class whose comments path is
 * passed in the key extra. The first comment is expected in the adapter, in the activity's comment
 * list and in the database under that path, and the input is cleared. A second comment sent right
 * away is refused with a cooldown toast and leaves the list unchanged.
 */
package com.amplifyframework.devmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.AllCommentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A comment posted on a recorded class (SharedClickListener case 3) is listed first and stored; a second one waits out the cooldown. */
@RunWith(RobolectricTestRunner.class)
public class CommentPostTest {

    @Test
    public void commentIsListedStoredAndThrottled() {
        Context context = RuntimeEnvironment.getApplication();
        // The poster's id and name come from the login-check preferences, and the name is looked
        // for in the stored entry.
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("user_id", "7").putString("name", "Asha").commit();
        Intent intent = new Intent(context, AllCommentsActivity.class).putExtra("key", "recorded/101/comments");
        AllCommentsActivity activity = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();

        activity.binding.commentInput.setText("Very clear class");
        // The send button posts the text in commentInput, the field filled just above.
        activity.findViewById(R.id.all_comments_send).performClick();

        assertEquals(1, activity.commentsAdapter.getItemCount());
        assertEquals("Very clear class", activity.commentsList.get(0).get("").getComment());
        assertEquals("", activity.binding.commentInput.getText().toString());
        List<Object> stored = new ArrayList<>();
        // The stored comments are read through the activity's own view model at the same path
        // passed in the intent.
        activity.firebaseViewModel.getRecordedComments("recorded/101/comments", new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    stored.add(child.getValue());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The size is checked right after the call, so the listener must already have run by then
        // for the test to pass.
        assertEquals(1, stored.size());
        assertTrue(stored.toString(), stored.toString().contains("Very clear class") && stored.toString().contains("Asha"));

        activity.binding.commentInput.setText("Another one");
        // This send comes right after the first, inside the 30-second cooldown the toast names.
        activity.findViewById(R.id.all_comments_send).performClick();
        assertEquals("Please wait 30 seconds before commenting again.", ShadowToast.getTextOfLatestToast());
        // The refused comment is not added, so the count stays 1.
        assertEquals(1, activity.commentsAdapter.getItemCount());
    }
}
