package app.home;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CustomAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;

/** The help screen's support form (HelpFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest extends ServerFixture {

    @Test
    public void formWithoutAMessageIsRefusedAndAFullOneIsSent() throws Exception {
        CustomAppCompatActivity activity = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        HelpFragment fragment = new HelpFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ((EditText) activity.findViewById(R.id.name)).setText("Ritika");
        ((EditText) activity.findViewById(R.id.phone)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.email)).setText("ritika@example.org");
        ((Spinner) activity.findViewById(R.id.issue_spinner)).setSelection(1);
        activity.findViewById(R.id.submit_issue).performClick();
        assertEquals(activity.getString(R.string.help_enter_problem), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.problem)).setText("The course is not visible after payment.");
        activity.findViewById(R.id.submit_issue).performClick();
        await(() -> activity.getString(R.string.help_submitted).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) activity.findViewById(R.id.problem)).getText().toString());
    }
}
