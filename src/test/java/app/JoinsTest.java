package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
