/*
 * Signs a user in, goes from the home's bottom navigation to the purchases screen, opens the one
 * bought course and its request form, then fills the four text fields and picks an image through
 * the chooser. The form is only sent once it holds an image URL, and the test then reads the
 * stored request back from the server by its topic to check it carries the course, the image URL
 * and the user. Robolectric starts no activity by itself, so each screen is built from the intent
 * its predecessor recorded.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ServerFixture;

/** The request form (RequestFormFragment) of a bought course, from the start: typed, with a picked image, and sent. */
@RunWith(RobolectricTestRunner.class)
public class RequestFormFragmentTest extends ServerFixture {

    @Test
    public void boughtCoursesRequestFormSendsWhatWasTypedWithItsImage() throws Exception {
        loadConfig(false);
        // The user is signed in before the home is built; its id "1" is the user_id the final
        // check expects in the stored request.
        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_purchases);
        // Selecting the purchases item only records a start intent, so the purchases screen is
        // built from that intent here.
        MyPurchaseActivity mine = Robolectric.buildActivity(MyPurchaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup container = mine.findViewById(R.id.courses_container);
        // Both conditions are needed: one list in the container, and that list holding exactly one
        // course row.
        await(() -> container.getChildCount() == 1 && count(container.getChildAt(0)) == 1);
        RecyclerView courses = (RecyclerView) container.getChildAt(0);
        // A RecyclerView creates no child views until it is measured and laid out, so without this
        // step there is no row to click.
        courses.measure(0, 0);
        courses.layout(0, 0, 480, 800);
        courses.getChildAt(0).performClick();
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The button can exist before it is shown; isShown also needs every parent visible, so the
        // wait covers both.
        await(() -> course.findViewById(R.id.requestFormFAB) != null && course.findViewById(R.id.requestFormFAB).isShown());
        course.findViewById(R.id.requestFormFAB).performClick();
        await(() -> course.findViewById(R.id.submitRequest) != null);

        ((EditText) course.findViewById(R.id.requestFromExam)).setText("SSC CGL");
        ((EditText) course.findViewById(R.id.requestFromSubject)).setText("Quantitative Aptitude");
        ((EditText) course.findViewById(R.id.requestFromTopic)).setText("Time and Work");
        ((EditText) course.findViewById(R.id.requestFromComment)).setText("More practice sets, please.");
        course.findViewById(R.id.image).performClick();
        // The image picker goes out as a chooser, so the content request is the intent wrapped in
        // its EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadowOf(course).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File png = File.createTempFile("topic", ".png");
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // Answering with RESULT_OK and the file's Uri as data stands in for a picked image.
        shadowOf(course).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The form is looked up by type among the course screen's fragments.
        RequestFormFragment form = (RequestFormFragment) course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RequestFormFragment).findFirst().get();
        // imageUrl is set only after the form has handled the picked image, and the final check
        // looks for that URL in the sent request.
        await(() -> form.imageUrl != null);

        course.findViewById(R.id.submitRequest).performClick();
        // The request_sent toast is the sign that sending has finished.
        await(() -> course.getString(R.string.request_sent).equals(ShadowToast.getTextOfLatestToast()));
        // The topic has its spaces URL-encoded as %20, so the server's filter matches the topic
        // typed above.
        try (InputStream in = new URL(course.getString(R.string.api_base_url) + "course_requests?topic=Time%20and%20Work").openStream()) {
            String sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The checks are plain substring matches on the returned JSON; the whole response is
            // the failure message, so a failing run shows what was stored.
            assertTrue(sent, sent.contains("\"course_id\":\"" + form.courseId + "\"") && sent.contains(form.imageUrl) && sent.contains("\"user_id\":\"1\""));
        }
    }
}
