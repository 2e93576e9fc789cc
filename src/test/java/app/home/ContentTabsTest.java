package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.NoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.commerce.AppConfig;
import server.StubServer;

/** A course's content tabs in their host activities, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    /**
     * lifecycle 2.3.1 keeps its AndroidViewModelFactory (with the Application it was made for) in a static;
     * each Robolectric test has a new Application, so the factory is dropped before each test.
     */
    public static void freshViewModelFactory() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void startServerWithConfig() throws Exception {
        freshViewModelFactory();
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.save(context, new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.data"), "configuration.json")), StandardCharsets.UTF_8));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The notes screen lists the server's class notes (as PDFs, as the configuration asks). */
    @Test
    public void notesScreenListsTheServersNotes() throws Exception {
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.notes_rcv);
        await(() -> count(list) == 8);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("PDF Notes: Economy: Inflation Basics", ((TextView) list.getChildAt(0).findViewById(R.id.content_row_title)).getText().toString());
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
        await(() -> count(list) == 24);
    }
}
