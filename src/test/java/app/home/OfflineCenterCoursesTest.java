/*
 * Checks an offline centre's course list under Robolectric with a signed-in user. Tapping a bought
 * course starts MyCourseActivity with its course id, tapping an unbought one starts
 * PaymentFormActivity, and the details button shows the course's details inside the same activity,
 * where they survive recreation. The list is laid out before any click so that its rows exist.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PaymentFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ServerFixture;

/** An offline centre's courses (OfflineCenterCoursesActivity): a bought course opens, an unbought one asks for payment, details open over the list. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCenterCoursesTest extends ServerFixture {

    @Test
    public void opensBuysAndShowsDetails() throws Exception {
        // Signs in before the screen is built.
        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
        // The centre is chosen by the "centerName" extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OfflineCenterCoursesActivity.class).putExtra("centerName", "Jaipur");
        ActivityController<OfflineCenterCoursesActivity> controller = Robolectric.buildActivity(OfflineCenterCoursesActivity.class, start).setup();
        OfflineCenterCoursesActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.offline_courses_list);
        // The Jaipur centre has four courses.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Layout at 480 by 800 creates the row views to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        // The first row is a bought course, and its id goes in as "courseid".
        assertEquals("101", opened.getStringExtra("courseid"));

        list.getChildAt(1).performClick();
        // The second row is not bought, so payment opens instead.
        assertEquals(PaymentFormActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        list.getChildAt(2).findViewById(R.id.offline_course_details).performClick();
        // Runs the pending main-looper work so the detail view is shown.
        ShadowLooper.idleMainLooper();
        TextView name = activity.findViewById(R.id.offline_detail_name);
        assertEquals("Current Affairs Seminar", name.getText().toString());

        // the detail is still shown after the screen is re-created (rotation, a process restore)
        OfflineCenterCoursesActivity again = controller.recreate().get();
        // The same detail name shows on the rebuilt activity.
        ShadowLooper.idleMainLooper();
        assertEquals("Current Affairs Seminar", ((TextView) again.findViewById(R.id.offline_detail_name)).getText().toString());
    }
}
