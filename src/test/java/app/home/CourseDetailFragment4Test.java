/*
 * Follows the home's Teachers tile through the teacher list into a teacher's paid course detail.
 * The first test checks the fetched course fields and the hidden test section, and expects buying
 * to end in the payment-unavailable toast. The second test recreates the detail activity and
 * expects the same course to load again. Both tests take the same steps up to the tap on the first
 * teacher. Each later activity is built from the intent the earlier one recorded.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.ShellRoutesTest;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;

/** The home's Teachers tile: the server's teachers; a teacher's paid course (CourseDetailFragment4 in UpTeacherDetailsActivity), buying stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailFragment4Test extends ServerFixture {

    @Test
    public void teachersTileOpensATeachersCourse() throws Exception {
        TeachersActivity teachers = ShellRoutesTest.tapTile(10, TeachersActivity.class); // the tiles home's Teachers tile
        RecyclerView list = teachers.findViewById(R.id.teachers_list);
        // Waits for the three fetched teachers, then measures and lays out the list so
        // getChildAt(0) returns a bound row instead of null.
        await(() -> count(list) == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("R. Sharma", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();

        UpTeacherDetailsActivity activity = Robolectric.buildActivity(UpTeacherDetailsActivity.class, shadowOf(teachers).getNextStartedActivity()).setup().get();
        TextView name = activity.findViewById(R.id.name);
        // The course name arrives asynchronously, so the test polls for it. The remaining fields
        // are read only after it has appeared.
        await(() -> "Advanced Quant by R. Sharma".equals(name.getText().toString()));
        assertEquals("40 Videos", ((TextView) activity.findViewById(R.id.video)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.test_layout).getVisibility());
        activity.findViewById(R.id.buy_course).performClick();
        assertEquals(activity.getString(R.string.courses_payment_unavailable), ShadowToast.getTextOfLatestToast());
    }

    /** Recreated (e.g. after a rotation), the teacher's course detail stays in the teacher flow and shows the course again. */
    @Test
    public void teachersCourseSurvivesRecreation() throws Exception {
        TeachersActivity teachers = ShellRoutesTest.tapTile(10, TeachersActivity.class);
        RecyclerView list = teachers.findViewById(R.id.teachers_list);
        await(() -> count(list) == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();

        ActivityController<UpTeacherDetailsActivity> controller = Robolectric.buildActivity(UpTeacherDetailsActivity.class, shadowOf(teachers).getNextStartedActivity()).setup();
        await(() -> "Advanced Quant by R. Sharma".equals(((TextView) controller.get().findViewById(R.id.name)).getText().toString()));
        // Recreation tears the activity down and rebuilds it with its saved state and the same
        // intent. The wait after it reads through controller.get(), so it checks the rebuilt
        // instance and not the destroyed one.
        controller.recreate();
        await(() -> "Advanced Quant by R. Sharma".equals(((TextView) controller.get().findViewById(R.id.name)).getText().toString()));
    }
}
