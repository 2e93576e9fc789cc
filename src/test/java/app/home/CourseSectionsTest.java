package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.CourseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ServerFixture;
import app.adapter.StudyPassAdapter;
import app.commerce.AppConfig;
import app.util.AppUtils;

/** Course lists that the bottom tabs, the study pass and the homes' course sections show, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CourseSectionsTest extends ServerFixture {
    private JsonObject config;

    @Before
    public void setUp() throws Exception {
        config = JsonParser.parseString(serverConfig()).getAsJsonObject();
    }

    /** The app started on the given configuration; without the server's tiles its home is HomeFragment5 or the finance home. */
    private MainActivity start(boolean tiles) {
        loadConfig(config.toString(), tiles);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int count(MainActivity activity, int id) {
        return ServerFixture.count(activity.findViewById(id));
    }

    /** My Courses opens the bought-course list; Subscriptions the course home on the subscription courses. */
    @Test
    public void myCoursesAndSubscriptionsTabsOpenTheirLists() throws Exception {
        config.getAsJsonObject("home").addProperty("BOTTOM_NAVIGATION",
                "[{\"position\": 1, \"title\": \"My Courses\", \"type\": \"MY_COURSES\"}, {\"position\": 2, \"title\": \"Passes\", \"type\": \"SUBSCRIPTIONS\"}]");
        MainActivity main = start(false);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_my_courses);
        assertEquals(MyPurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        navigation.setSelectedItemId(R.id.navigation_subscriptions);
        Intent passes = shadowOf(main).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), passes.getComponent().getClassName());
        assertTrue(passes.getBooleanExtra("course_subscription", false));
    }

    /** A chosen study pass lists the courses of the pass's own server (its address kept without the final "/"). */
    @Test
    public void studyPassListsThePassServersCourses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        start(false);
        String api = context.getString(R.string.api_base_url);
        AppUtils.saveStudyPass(context, new Gson().fromJson(new Gson().toJson(java.util.Map.of(
                "linkedCourseId", "7", "apiUrl", api.substring(0, api.length() - 1))), CourseModel.class));
        ExampurStyleCourseActivity activity = Robolectric.buildActivity(ExampurStyleCourseActivity.class,
                new Intent(context, ExampurStyleCourseActivity.class).putExtra("filter", "SSC")).setup().get();
        RecyclerView list = (RecyclerView) ((CourseListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.courses_container)).binding.listView;
        await(() -> list.getAdapter() instanceof StudyPassAdapter && list.getAdapter().getItemCount() == 8);
        assertEquals("SSC", ((StudyPassAdapter) list.getAdapter()).listDiffer.getCurrentList().get(0).getExamCategory());
    }

    /** The finance home's course section shows the server's courses a moment after it opens. */
    @Test
    public void financeHomeShowsTheServersCourses() throws Exception {
        config.getAsJsonObject("home").addProperty("HOME_LAYOUT", "finance");
        MainActivity main = start(false);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") instanceof FinanceMainHomeFragment
                && !((FinanceMainHomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).courseViewModel.getAllCourse().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(22, count(main, R.id.normal_featured_recycler));
    }

    /** The tiles home shows the featured courses and the server's featured folder courses after it resumes. */
    @Test
    public void tilesHomeShowsItsFeaturedCourses() throws Exception {
        MainActivity main = start(true); // the server's configuration names the tiles home (its tiles stored by AppConfig)
        HomeFragment4 home = (HomeFragment4) main.getSupportFragmentManager().findFragmentByTag("SettingsFragment");
        await(() -> !home.courseViewModel.getAllCourse().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        await(() -> count(main, R.id.folder_featured_recycler) == 7);
        assertEquals(22, count(main, R.id.normal_featured_recycler));
    }
}
