package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.adapter.CategorizedCourseAdapter;
import app.commerce.AppConfig;
import server.StubServer;

/** The categorized course screen (home tile 16): the server's courses, a tapped one's detail over the list. */
@RunWith(RobolectricTestRunner.class)
public class CategorizedCoursesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        ContentTabsTest.freshViewModelFactory();
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.save(context, new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.data"), "configuration.json")), StandardCharsets.UTF_8));
        app.util.AppUtils.getTilesPrefs(context).edit().clear().commit(); // HomeFragment5, whose tile 16 opens the screen
    }

    @Test
    public void tileListsTheServersCoursesAndOpensTheTappedOnesDetail() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment5) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).openTile(16);
        Intent next = shadowOf(main).getNextStartedActivity();
        CategorizedCourseActivity activity = Robolectric.buildActivity(CategorizedCourseActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.course_list);
        CoursesTest.await(() -> list.getAdapter() instanceof CategorizedCourseAdapter && list.getAdapter().getItemCount() == 22);

        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View detail = activity.getSupportFragmentManager().findFragmentById(R.id.courses_container).getView();
        assertEquals("Reasoning Ability Complete Course Banking", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("599", ((TextView) detail.findViewById(R.id.price)).getText().toString());

        // An exam category's tile (ExamCategoryAdapter) names its category: only its courses.
        CategorizedCourseActivity banking = Robolectric.buildActivity(CategorizedCourseActivity.class,
                new Intent(main, CategorizedCourseActivity.class).putExtra("category", "Banking")).setup().get();
        RecyclerView bankingList = banking.findViewById(R.id.course_list);
        CoursesTest.await(() -> bankingList.getAdapter() != null && bankingList.getAdapter().getItemCount() == 7);
    }
}
