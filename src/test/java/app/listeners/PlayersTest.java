/*
 * Tests two player screens: the ExoPlayer screen's playback speed setting, and posting comments
 * from the web-view player of a recorded class. Both tests force a RecyclerView to lay out its
 * rows through bindRows before clicking or reading a row, because an unlaid list has no child
 * views. The comment test seeds shared preferences with a selected video and a logged-in user
 * before the screen starts. It then checks the cooldown between posts by advancing the main
 * looper's clock by the activity's commentDelay.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ServerFixture;
import app.util.AppUtils;

/** The players: the ExoPlayer screen's speed setting and a comment posted on a recorded class. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest extends ServerFixture {

    /**
     * measure(0, 0) passes an UNSPECIFIED spec of size 0. The fixed 480 by 2000 pixel layout then
     * gives the list room to create and bind its visible rows, so getChildAt returns real row
     * views.
     */
    static void bindRows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
    }

    /** Settings, then speed, then "1.5x Speed": the player plays at 1.5x and the settings show it. */
    @Test
    public void speedSettingChangesPlaybackSpeed() {
        // The title extra is supplied because the screen is started with it. The intent carries no
        // media source.
        ExoActivity activity = Robolectric.buildActivity(ExoActivity.class, new Intent().putExtra("title", "Polity")).setup().get();
        activity.findViewById(R.id.exo_settings_button).performClick();
        assertTrue(activity.settingsDialog.isShowing());
        activity.settingsBinding.speedLayout.performClick();
        // The speed list is reached through the speed binding after tapping the speed row in the
        // settings dialog. It must be laid out before a row can be clicked.
        RecyclerView speeds = (RecyclerView) activity.speedBinding.recyclerView;
        bindRows(speeds);
        // The child at an option's index in AppUtils.getSpeedOptions is clicked. This holds only
        // while every option is laid out as a row, in that order, within the 2000 pixel height.
        speeds.getChildAt(AppUtils.getSpeedOptions().indexOf("1.5x Speed")).performClick();

        // A delta of 0 asks for exact equality, which works because 1.5 is exactly representable
        // as a float.
        assertEquals(1.5f, activity.player.getPlaybackParameters().speed, 0f);
        // The settings button is pressed again so the dialog shows the current speed label that is
        // read on the next line.
        activity.findViewById(R.id.exo_settings_button).performClick();
        assertEquals("1.5x Speed", activity.settingsBinding.speedText.getText().toString());
    }

    /** A posted comment shows first in the class's comments and is kept; a second one within the delay is refused. */
    @Test
    public void postedCommentAppearsInTheList() {
        Context context = RuntimeEnvironment.getApplication();
        JsonObject video = new JsonObject();
        video.addProperty("id", "31");
        video.addProperty("title", "Polity: Fundamental Rights");
        video.addProperty("fileLink", "https://player.example/31");
        // commit rather than apply, so the selected video JSON is written before the activity
        // reads it at start.
        AppUtils.getPrefs(context).edit().putString("SELECTED_RECORD_VIDEO", video.toString()).commit();
        // The login-check preferences supply the poster's name, which each comment row shows as
        // "name: text".
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("user_id", "7").putString("name", "Asha").commit();

        WebViewPlayerActivityNew activity = Robolectric.buildActivity(WebViewPlayerActivityNew.class).setup().get();
        EditText input = activity.findViewById(R.id.comment_input);
        input.setText("Please explain Article 21 again");
        // The first comment goes through send_icon. The second, sent at once through send_button,
        // falls within the cooldown.
        activity.findViewById(R.id.send_icon).performClick();
        input.setText("And Article 22");
        activity.findViewById(R.id.send_button).performClick();

        RecyclerView comments = activity.findViewById(R.id.comments_list);
        bindRows(comments);
        assertEquals(1, comments.getAdapter().getItemCount());
        assertEquals("Asha: Please explain Article 21 again", ((TextView) comments.getChildAt(0).findViewById(R.id.content_row_title)).getText().toString());
        // A refused post leaves the typed text in the input. A successful post is not shown here
        // to clear it.
        assertEquals("And Article 22", input.getText().toString());

        // Advancing the main looper by exactly commentDelay milliseconds lets the cooldown pass
        // without waiting in real time.
        ShadowLooper.idleMainLooper(activity.commentDelay, java.util.concurrent.TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.send_button).performClick();
        bindRows(comments);
        // Row 0 now holds the second comment, so newer comments are listed first.
        assertEquals("Asha: And Article 22", ((TextView) comments.getChildAt(0).findViewById(R.id.content_row_title)).getText().toString());

        // The class opened again reads both comments back from the database, newest first.
        RecyclerView reopened = bindRowsOf(Robolectric.buildActivity(WebViewPlayerActivityNew.class).setup().get());
        // A fresh activity builds its list only from stored comments, so a count of 2 shows both
        // posts were saved, not just shown.
        assertEquals(2, reopened.getAdapter().getItemCount());
        assertEquals("Asha: And Article 22", ((TextView) reopened.getChildAt(0).findViewById(R.id.content_row_title)).getText().toString());
    }

    /**
     * Finds the comment list of the given activity and lays it out, so its rows exist before the
     * caller reads them.
     */
    private static RecyclerView bindRowsOf(WebViewPlayerActivityNew activity) {
        RecyclerView comments = activity.findViewById(R.id.comments_list);
        bindRows(comments);
        return comments;
    }
}
