package app.home;

import static app.home.StoreFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.DoubtActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Doubts of a course (DoubtActivity → DoubtsFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsFragmentTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("user_id", "7").putString("name", "Ritika").commit();
    }

    private ActivityController<DoubtActivity> open() {
        Intent intent = new Intent(context, DoubtActivity.class).putExtra("courseid", "2");
        return Robolectric.buildActivity(DoubtActivity.class, intent).setup();
    }

    private static int listed(DoubtActivity activity) {
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void askedDoubtIsListedAfterAReload() throws Exception {
        DoubtActivity activity = open().get();
        waitFor(() -> listed(activity) > 0);
        int before = listed(activity);

        ((EditText) activity.findViewById(R.id.ask_question)).setText("Can the Governor reserve a state bill for the President?");
        activity.findViewById(R.id.post_doubt).performClick();
        waitFor(() -> listed(activity) == before + 1);

        DoubtActivity reopened = open().get();
        waitFor(() -> listed(reopened) == before + 1);
    }

    @Test
    public void emptyDoubtIsRefused() throws Exception {
        DoubtActivity activity = open().get();
        waitFor(() -> listed(activity) > 0);
        int before = listed(activity);

        activity.findViewById(R.id.post_doubt).performClick();
        assertEquals(context.getString(R.string.doubt_empty), ShadowToast.getTextOfLatestToast());
        DoubtActivity reopened = open().get();
        waitFor(() -> listed(reopened) > 0);
        assertEquals(before, listed(reopened));
    }
}
