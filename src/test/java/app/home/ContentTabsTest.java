package app.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.NoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ServerFixture;

/** A course's content tabs in their host activities, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest extends ServerFixture {

    @Before
    public void loadServerConfig() throws Exception {
        loadConfig(true);
    }

    /** The notes screen lists the server's class notes (as PDFs, as the configuration asks). */
    @Test
    public void notesScreenListsTheServersNotes() throws Exception {
        NoteActivity activity = com.tornevo.core.activity.ShellRoutesTest.tapTile(12, NoteActivity.class); // the Notes tile
        RecyclerView list = activity.findViewById(R.id.notes_rcv);
        await(() -> count(list) == 8);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("PDF Notes: Economy: Inflation Basics", ((TextView) list.getChildAt(0).findViewById(R.id.content_row_title)).getText().toString());
    }

    /** A course's recorded tab that is left before its list (course 102 has no recorded classes) arrives drops the late answer. */
    @Test
    public void recordedTabLeftBeforeItsEmptyListArrives() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        RecordedClassFragment tab = new RecordedClassFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("courseid", "102");
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        android.view.View progress = tab.requireView().findViewById(R.id.progress_bar);
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        await(() -> progress.getVisibility() == android.view.View.GONE);
    }

    /** The current-affairs live tab shows the first page of the server's videos and the next one as the list scrolls. */
    @Test
    public void liveVideosPageAsTheListScrolls() throws Exception {
        CurrentAffairsActivity activity = Robolectric.buildActivity(CurrentAffairsActivity.class, new Intent()).setup().get();
        await(() -> activity.findViewById(R.id.rv_live) != null);
        RecyclerView list = activity.findViewById(R.id.rv_live);
        await(() -> count(list) == 20);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.scrollToPosition(19);
        list.layout(0, 0, 480, 800);
        await(() -> count(list) == 26);
    }

    /** The tile's title heads the current-affairs tabs, and still does after the screen is re-created. */
    @Test
    public void titleSurvivesRecreate() throws Exception {
        Intent start = new Intent().putExtra("title", "Daily Current Affairs");
        CurrentAffairsActivity activity = Robolectric.buildActivity(CurrentAffairsActivity.class, start).setup().recreate().get();
        await(() -> activity.findViewById(R.id.title) != null);
        assertEquals("Daily Current Affairs", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
