package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ServerFixture;

/** A course's content from the start: a bought course on its tabs (stubs/server/data: my_courses.json, quizzes.json), the free classes. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentTest extends ServerFixture {
    @Before
    public void setUp() throws Exception {
        loadConfig(false); // these jobs start on HomeFragment5
        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
    }

    private static String firstRow(View page, int listId) throws Exception {
        RecyclerView list = page.findViewById(listId);
        await(() -> count(list) > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return ((TextView) list.getChildAt(0).findViewById(R.id.content_row_title)).getText().toString();
    }

    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /** Purchases tab → the bought course → its tabs as the config says, the recorded and quiz tabs listing the server's items. */
    @Test
    public void boughtCourseOpensOnItsTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_purchases);
        Intent purchases = shadowOf(main).getNextStartedActivity();
        MyPurchaseActivity mine = Robolectric.buildActivity(MyPurchaseActivity.class, purchases).setup().get();
        android.view.ViewGroup container = mine.findViewById(R.id.courses_container);
        await(() -> container.getChildCount() == 1 && count((RecyclerView) container.getChildAt(0)) == 1);
        RecyclerView courses = (RecyclerView) container.getChildAt(0);
        courses.measure(0, 0);
        courses.layout(0, 0, 480, 800);
        assertEquals("Quantitative Aptitude Complete Course SSC", ((TextView) courses.getChildAt(0)).getText().toString());
        courses.getChildAt(0).performClick();

        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals("1", opened.getStringExtra("isPurchased"));
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, opened).setup().get();
        TabLayout tabs = course.findViewById(R.id.fragment_tabs);
        await(() -> tabs.getTabCount() == 6);
        // configuration.json: live tab on, the course's test series, recorded tab "Recorded", both doubt tabs for a bought course, quiz on
        assertEquals(Arrays.asList("Live & Upcoming", "Tests", "Recorded", "All Doubts", "My Doubts", "Quiz"), titles(tabs));
        ViewPager pages = course.findViewById(R.id.fragment_viewpager);
        pages.measure(0, 0);
        pages.layout(0, 0, 480, 2000);
        assertEquals("SSC CGL Tier 1 Full Mocks", ((TextView) pages.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals("Recorded: Indian Polity: Fundamental Rights", firstRow(pages.getChildAt(2), R.id.rv_live));
        assertEquals("Quiz 6: Polity: Parliament Sessions", firstRow(pages.getChildAt(5), R.id.quiz_list_recycler));
    }

    /** A course opened unbought leads with its demo tab and has no doubt tabs (those are for a bought course). */
    @Test
    public void unboughtCourseLeadsWithTheDemoAndHasNoDoubtTabs() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "101").putExtra("testid", "").putExtra("isPurchased", "0");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, open).setup().get();
        TabLayout tabs = course.findViewById(R.id.fragment_tabs);
        await(() -> tabs.getTabCount() > 0);
        assertEquals(Arrays.asList("Demo", "Live & Upcoming", "Recorded", "Quiz"), titles(tabs));
    }

    /** The home's "Free Courses" tile opens the free classes: a live tab and a recorded tab, each with the server's classes. */
    @Test
    public void freeCoursesTileOpensTheFreeClassTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount() && found.isEmpty(); i++) {
            tiles.getChildAt(i).findViewsWithText(found, "Free Courses", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) tiles.getChildAt(i).performClick();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FreeClassActivity.class.getName(), next.getComponent().getClassName());
        FreeClassActivity free = Robolectric.buildActivity(FreeClassActivity.class, next).setup().get();
        TabLayout tabs = free.findViewById(R.id.youtube_tabs);
        assertEquals(2, tabs.getTabCount());
        ViewPager pages = free.findViewById(R.id.youtube_tabs_viewPager);
        pages.measure(0, 0);
        pages.layout(0, 0, 480, 2000);
        assertEquals("Current Affairs Live: Daily News Analysis 1", firstRow(pages.getChildAt(0), R.id.rv_live));
        assertEquals("Recorded: Indian Polity: Fundamental Rights", firstRow(pages.getChildAt(1), R.id.rv_live));
    }
}
