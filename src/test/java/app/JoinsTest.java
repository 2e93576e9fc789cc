package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter.CourseAdapter;
import app.home.HomeFragment5;

/** Values that one part sets and another reads: the home's course filters reach the course lists. */
@RunWith(RobolectricTestRunner.class)
public class JoinsTest extends ServerFixture {
    /** Opens a tile of the home; these jobs start on HomeFragment5 (the server's tiles home off). */
    private static Intent openTile(int tileId) throws Exception {
        loadConfig(false);
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment5) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).openTile(tileId);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The home's first live-batch tile lists the courses of the exam its config filter names (8 SSC courses). */
    @Test
    public void paidFilterTileListsThatExamsCourses() throws Exception {
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, openTile(36)).setup().get();
        RecyclerView list = courses.findViewById(R.id.course_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
    }

    /** The home's first folder tile stores its filter; the folder course screen lists that exam's folder courses (6 SSC). */
    @Test
    public void folderFilterTileListsThatExamsFolderCourses() throws Exception {
        Intent next = openTile(53);
        assertEquals(FolderCoursesActivity.class.getName(), next.getComponent().getClassName());
        FolderCoursesActivity folder = Robolectric.buildActivity(FolderCoursesActivity.class, next).setup().get();
        RecyclerView list = folder.findViewById(R.id.course_recycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
    }

    /** Types into a search screen and returns its list once it shows that many courses. */
    private static RecyclerView search(Intent start, String typed, int count) throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, start).setup().get();
        ((android.widget.EditText) search.findViewById(R.id.search_text)).setText(typed);
        RecyclerView list = search.findViewById(R.id.search_list);
        await(() -> count(list) == count);
        return list;
    }

    /** The home's search lists the courses whose name holds what is typed; the folder list's search (showOnlyFolder) only folder courses. */
    @Test
    public void searchListsTheCoursesMatchingWhatIsTyped() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_search).performClick();
        RecyclerView courses = search(shadowOf(main).getNextStartedActivity(), "reasoning", 2);
        courses.measure(0, 0);
        courses.layout(0, 0, 480, 2000);
        courses.getChildAt(0).performClick();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                shadowOf((AppCompatActivity) courses.getContext()).getNextStartedActivity()).setup().get();
        assertEquals("Reasoning Ability Complete Course Banking", ((TextView) detail.findViewById(R.id.title)).getText().toString());

        FolderCoursesActivity folder = Robolectric.buildActivity(FolderCoursesActivity.class, openTile(53)).setup().get();
        folder.findViewById(R.id.search_text).performClick(); // ClickHandler 3
        RecyclerView folders = search(shadowOf(folder).getNextStartedActivity(), "Banking", 7);
        assertEquals("Folder: Reasoning Ability Complete Course Banking", ((CourseAdapter) folders.getAdapter()).courseList.get(0).getCourseName());
        SearchActivity search = (SearchActivity) folders.getContext();
        search.findViewById(R.id.search_back).performClick(); // SharedClickListener case 23
        assertTrue(search.isFinishing());
    }
}
