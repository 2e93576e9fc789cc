/*
 * Drives a Google Drive course from the home screen to its detail. The main activity starts on the
 * configuration's home, and its tile 25 launches the course list. A tapped row fills the detail,
 * the coupon label reveals the coupon form, and buying ends in a payment-unavailable toast. Each
 * next activity is built by hand from the intent the previous one recorded, because Robolectric
 * records started activities rather than running them.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;

/** A Google Drive course's detail (CourseDetailFragment2 in GoogleDriveCourseActivity, home tile 25): the tapped course, the coupon form, buying. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailFragment2Test extends ServerFixture {

    @Test
    public void homeTileListsTheDriveCoursesAndOpensTheTappedOnesDetail() throws Exception {
        loadConfig(false); // HomeFragment5, whose tile 25 opens the Google Drive courses
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-thread work so the home fragment is attached and can be found by its
        // tag before the tile is opened.
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment5) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).openTile(25);
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Waits for all twelve fetched courses. The list is then measured and laid out, because
        // without a layout pass the RecyclerView has no child views to click.
        await(() -> count(list) == 12);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Index 1 is the second row, which is why the detail is expected to show "SSC Maths Drive
        // Course 2". Idling afterwards lets the detail's work on the main thread finish before its
        // views are read.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("SSC Maths Drive Course 2", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("399", ((TextView) activity.findViewById(R.id.price)).getText().toString());
        activity.findViewById(R.id.gd_coupon_label).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gd_coupon_form).getVisibility());
        activity.findViewById(R.id.buy_course).performClick();
        assertEquals(activity.getString(R.string.courses_payment_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
