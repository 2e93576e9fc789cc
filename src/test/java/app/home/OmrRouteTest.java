/*
 * Follows an OMR paper from the test series list to its result under Robolectric: instructions,
 * marked answers, submission, the server's score, then the result screen. Each screen is built
 * from the Intent the previous one started, read with nextStarted. The submitted sheet and the
 * paper's solution are shared through AppUtils preferences. slowly serves a copy of the solution
 * from a local socket after a delay, so the result screen is checked while the solution is still
 * on its way.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.OMRResultActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;

import app.ServerFixture;
import app.util.AppUtils;

/** An OMR paper from its series' paper list: instructions agreed to, answers marked, submitted, scored, then its result. */
@RunWith(RobolectricTestRunner.class)
public class OmrRouteTest extends ServerFixture {

    /** A local address that answers once with this body, a second and a half after it is asked (a slow network). */
    private static String slowly(byte[] body) throws Exception {
        // Port 0 picks a free port on the loopback address; the backlog is 1.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            // Both sockets close after one exchange, so the address answers only once.
            try (ServerSocket socket = server; Socket client = socket.accept()) {
                // One read takes the request, which is not parsed, so the path in the URL does not
                // matter.
                client.getInputStream().read(new byte[8192]);
                // Waits 1.5 seconds before sending any byte.
                Thread.sleep(1500);
                // Content-Length is body.length, and the connection closes after the body.
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().write(body);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).start();
        // Returned at once while the thread waits in accept for the app's request.
        return "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/solution.json";
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test; user 12 is the user the result lookup below asks for.
        loadConfig(true);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("user_id", "12").commit();
    }

    /**
     * Measures and lays out at 480 by 10000 so every row of a list is created.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 10000);
        return list;
    }

    /** The next screen that the given one started. */
    private static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array keeps the Intent across polls, since a lambda cannot assign a
        // local; once it is set, the check stops asking the shadow.
        await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Paper 103 (solution A C B D, +1 right, -1 wrong): A, B, B and one left give 1 + 1 - 1 = 1 mark. */
    @Test
    public void paperFromItsListIsAnsweredSubmittedScoredAndShowsItsResult() throws Exception {
        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView list = series.findViewById(R.id.test_series_list);
        // 14 series, so child 13 is the last.
        await(() -> count(list) == 14);
        laidOut(list).getChildAt(13).performClick(); // "Teaching Aptitude OMR Papers": papers only
        // The paper list exists only after the series is tapped, so it is looked up on each poll.
        await(() -> series.findViewById(R.id.test_pdf_list) != null && count(series.findViewById(R.id.test_pdf_list)) == 2);
        RecyclerView papers = laidOut(series.findViewById(R.id.test_pdf_list));
        papers.getChildAt(0).performClick();

        TestOmrInstructionsActivity instructions = Robolectric.buildActivity(TestOmrInstructionsActivity.class, nextStarted(series)).setup().get();
        CheckBox agree = instructions.findViewById(R.id.omr_agree_check);
        agree.setChecked(true); // the start button is enabled only while the box is ticked
        assertTrue(instructions.findViewById(R.id.omr_start_button).isEnabled());
        agree.setChecked(false);
        assertFalse(instructions.findViewById(R.id.omr_start_button).isEnabled());
        agree.setChecked(true);
        instructions.findViewById(R.id.omr_start_button).performClick();
        TestOmrMainActivity omr = Robolectric.buildActivity(TestOmrMainActivity.class, nextStarted(instructions)).setup().get();
        // TEST_OMR_SOLUTION in preferences shows the solution has been fetched.
        await(() -> AppUtils.getPrefs(omr).contains("TEST_OMR_SOLUTION"));

        omr.findViewById(R.id.omr_sheet_button).performClick();
        RecyclerView rows = laidOut(omr.findViewById(R.id.options_recycler));
        String[] marked = {"A", "B", "B"};
        for (int q = 0; q < marked.length; q++) {
            // The letter's offset from 'A' is the option index, so A is 0 and B is 1; the fourth
            // question is left.
            laidOut(rows.getChildAt(q).findViewById(R.id.omr_row_options)).getChildAt(marked[q].charAt(0) - 'A').performClick();
        }
        omr.findViewById(R.id.omr_submit_button).performClick();
        // The confirmation is a BottomSheetDialog, the latest dialog shown.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.omr_submit_confirm).performClick();
        // The OMR screen finishes after the submit.
        await(omr::isFinishing);

        String result = new String(new URL(omr.getString(R.string.api_base_url) + "omr/result?test_id=103&user_id=12").openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The server's stored attempt must show completed as "1" and marks as 1.0.
        JsonObject attempt = JsonParser.parseString(result).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("test_attempt");
        assertEquals("1", attempt.get("completed").getAsString());
        assertEquals(1.0, attempt.get("marks").getAsDouble(), 0);
        // Tapping the same paper, now submitted, starts the result screen.
        laidOut(papers).getChildAt(0).performClick();
        Intent resultScreen = nextStarted(series);
        // the result screen fetches the solution anew, over a slow network
        JsonObject paper = JsonParser.parseString(AppUtils.getPrefs(omr).getString("SELECTED_TEST_PDF", "")).getAsJsonObject();
        // solution_url is resolved against the base URL, its bytes are fetched, and the URL is
        // replaced by the slow local address that serves those bytes.
        paper.addProperty("solution_url", slowly(new URL(new URL(omr.getString(R.string.api_base_url)), paper.get("solution_url").getAsString()).openStream().readAllBytes()));
        // Removing the cached solution makes the result screen fetch it; commit writes before the
        // screen is built.
        AppUtils.getPrefs(omr).edit().remove("TEST_OMR_SOLUTION").putString("SELECTED_TEST_PDF", paper.toString()).commit();
        OMRResultActivity shown = Robolectric.buildActivity(OMRResultActivity.class, resultScreen).setup().get();
        await(() -> shown.omrModel != null); // the sheet that the submit stored
        // Index 2, the third question, holds the B marked for it.
        assertEquals("B", shown.omrModel.getTestAttempt().get(2).getOptionSelected());
        // Main-looper time moves on one second while the solution is still delayed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // nothing is worked out before the solution is there
        // Waits until the solution is cached and a score is shown.
        await(() -> AppUtils.getPrefs(omr).contains("TEST_OMR_SOLUTION") && shown.binding.score.getText().length() > 0);
        // Four questions: 2 right, 1 wrong and 1 left give 1 mark.
        assertEquals("Score: 1/4", shown.binding.score.getText().toString());
        assertEquals("Right: 2", shown.binding.correct.getText().toString());
        assertEquals("Wrong: 1", shown.binding.incorrect.getText().toString());
        assertEquals("Left: 1", shown.binding.unattempted.getText().toString());
    }
}
