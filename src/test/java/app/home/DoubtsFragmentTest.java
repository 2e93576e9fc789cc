/*
 * Tests a course's doubts list under Robolectric: opening a doubt's replies, asking and deleting a
 * doubt, and keeping the user's own doubts when the screen is recreated. setUp stores a signed-in
 * user in the login-check preferences before any screen is built, and open builds a DoubtActivity
 * for a course id. Tests poll the row count with await and find rows by their doubt text after
 * laying the list out.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.DoubtCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;

/** Doubts of a course (DoubtActivity → DoubtsFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsFragmentTest extends ServerFixture {
    /**
     * The application context, set in setUp before each test.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Written before every test so each DoubtActivity starts signed in as user 7.
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("user_id", "7").putString("name", "Ritika").commit();
    }

    /**
     * The course id goes in as the "courseid" extra; each call builds a new activity, which loads
     * the list again.
     */
    private ActivityController<DoubtActivity> open(String courseId) {
        Intent intent = new Intent(context, DoubtActivity.class).putExtra("courseid", courseId);
        return Robolectric.buildActivity(DoubtActivity.class, intent).setup();
    }

    private static int listed(DoubtActivity activity) {
        return count(activity.findViewById(R.id.doubt_recycler));
    }

    /** The row that shows the given doubt text, laid out so that it can be tapped. */
    private static View row(DoubtActivity activity, String text) {
        // Laying out at 480 by 4000 makes the RecyclerView bind rows to search; only rows within
        // that height are found.
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView doubt = list.getChildAt(i).findViewById(R.id.doubt_item_text);
            // The first row whose text matches exactly is returned; null means no such row is
            // shown.
            if (text.equals(doubt.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aDoubtTappedInTheListOpensWithItsReplies() throws Exception {
        DoubtActivity activity = com.tornevo.core.activity.ShellRoutesTest.tapTile(11, DoubtActivity.class); // the Doubts tile: all doubts
        await(() -> listed(activity) > 0);
        // The row's click starts DoubtCommentActivity, which Robolectric records rather than
        // opens.
        row(activity, "Which article of the Constitution deals with the Finance Commission?").performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoubtCommentActivity.class.getName(), started.getComponent().getClassName());
        // Built from the recorded Intent, so it opens the tapped doubt.
        DoubtCommentActivity comments = Robolectric.buildActivity(DoubtCommentActivity.class, started).setup().get();
        RecyclerView replies = comments.findViewById(R.id.comments_recycler);
        await(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() > 0);
        replies.measure(0, 0);
        replies.layout(0, 0, 480, 2000);
        // The first reply of that doubt.
        assertEquals("Article 280.", ((TextView) replies.getChildAt(0).findViewById(R.id.comment_text)).getText().toString());
    }

    /** An empty doubt is refused; an asked one is listed, kept by the server (a reload lists it) and, being one's own, deleted. */
    @Test
    public void askedDoubtIsRefusedEmptyKeptAndDeletedByItsAsker() throws Exception {
        String text = "Is the Finance Commission a constitutional body?";
        DoubtActivity activity = open("3").get();
        await(() -> listed(activity) > 0);
        int before = listed(activity);
        // Posting with the field empty only shows the doubt_empty toast.
        activity.findViewById(R.id.post_doubt).performClick();
        assertEquals(context.getString(R.string.doubt_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.ask_question)).setText(text);
        activity.findViewById(R.id.post_doubt).performClick();
        // The asked doubt shows once the list grows by one.
        await(() -> listed(activity) == before + 1);
        // A second screen for course 3 loads the list again from the server.
        DoubtActivity reopened = open("3").get();
        await(() -> listed(reopened) == before + 1); // the empty one was not kept
        // A doubt the signed-in user did not ask keeps its delete button hidden.
        assertEquals(View.GONE, row(activity, "Shortcut for compound interest when compounded half-yearly?").findViewById(R.id.doubt_delete).getVisibility());

        row(activity, text).findViewById(R.id.doubt_delete).performClick();
        // Both the count and the missing row are required, so the row that went is the asked one.
        await(() -> listed(activity) == before && row(activity, text) == null);
    }

    /** The user's own doubts ("isMyDoubt") stay the user's own, under their title, when the screen is recreated (a rotation). */
    @Test
    public void ownDoubtsStayOwnWhenTheScreenIsRecreated() throws Exception {
        // The isMyDoubt extra limits the list to the user's own doubts.
        ActivityController<DoubtActivity> controller = Robolectric.buildActivity(DoubtActivity.class,
                new Intent(context, DoubtActivity.class).putExtra("isMyDoubt", true)).setup();
        await(() -> listed(controller.get()) > 0);
        int mine = listed(controller.get());

        // recreate() destroys and rebuilds the activity with the same Intent, as a rotation does.
        controller.recreate();
        await(() -> listed(controller.get()) > 0);
        assertEquals(mine, listed(controller.get()));
        // The heading still reads my_doubts after recreation.
        assertEquals(context.getString(R.string.my_doubts), ((TextView) controller.get().findViewById(R.id.doubts_heading)).getText().toString());
    }
}
