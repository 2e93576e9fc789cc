package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.commerce.AppConfig;
import app.util.AppUtils;
import server.StubServer;

/** The tests' shared start: the stand-in server, a fresh view-model factory, the server's configuration, a wait. */
public abstract class ServerFixture {

    /** Before the application of the class's first test is created, so that the app's start reaches the server. */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** lifecycle 2.3.1 keeps its factory (with the Application it was made for) in a static; each test has a new Application. */
    @Before
    public void freshViewModelFactory() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Glide keeps its instance (with the Application it was made for) in a static too. */
    @Before
    public void freshGlide() {
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * The server's answers to calls that the test left running are handled while its screens still stand: a late
     * answer would otherwise lay out the last test's views in the next test.
     */
    @After
    public void drainServerAnswers() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The server's configuration (stubs/server/data/configuration.json). */
    public static String serverConfig() throws Exception {
        return new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.data"), "configuration.json")), StandardCharsets.UTF_8);
    }

    /** Stores the configuration; without its tiles home the app starts on HomeFragment5 (or the finance home it names). */
    public static void loadConfig(String config, boolean tilesHome) {
        AppConfig.save(RuntimeEnvironment.getApplication(), config);
        if (!tilesHome) AppUtils.getTilesPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    public static void loadConfig(boolean tilesHome) throws Exception {
        loadConfig(serverConfig(), tilesHome);
    }

    /** Runs the main looper, 50 ms of its clock a step, until the condition holds (at most 20 s); the condition is asked once a step. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (long end = System.nanoTime() + 20_000_000_000L; !met && System.nanoTime() < end; met = condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("condition met in time; last toast: " + ShadowToast.getTextOfLatestToast(), met);
    }

    /** Waits as {@link #await(BooleanSupplier)} does until what {@code value} reads passes {@code test}; returns what it read. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Supplier<T> value, Predicate<T> test) throws InterruptedException {
        Object[] last = new Object[1];
        try {
            await(() -> test.test((T) (last[0] = value.get())));
        } catch (AssertionError notMet) {
            throw new AssertionError(notMet.getMessage() + "; last read: " + last[0]);
        }
        return (T) last[0];
    }

    /**
     * The view of a list's row at that adapter position, once the list has the row: the list is scrolled to it and laid
     * out, since a list lays out only the rows that fit (and a layout pass of its window may have dropped the others).
     */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> count(list) > position);
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls a list row by row, laid out 480x200, until loading says a page is asked for; says whether one was. */
    public static boolean scrollAsksForAPage(RecyclerView list, BooleanSupplier loading) {
        for (int position = 0; position < count(list); position++) {
            list.scrollToPosition(position);
            list.measure(0, 0);
            list.layout(0, 0, 480, 200);
            if (loading.getAsBoolean()) return true;
        }
        return false;
    }

    /** The items of a list (none while it or its adapter is missing). */
    public static int count(View list) {
        return list == null || ((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }
}
