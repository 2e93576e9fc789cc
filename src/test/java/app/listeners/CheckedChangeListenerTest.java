package app.listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.activity.TestOmrInstructionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.DialogBinding;

/** The OMR instructions dialog (TestOmrInstructionsActivity): the start button is enabled only while the checkbox is ticked. */
@RunWith(RobolectricTestRunner.class)
public class CheckedChangeListenerTest {

    @Test
    public void tickingEnablesTheStartButton() {
        TestOmrInstructionsActivity activity = Robolectric.buildActivity(TestOmrInstructionsActivity.class).setup().get();
        Button start = new Button(activity);
        CheckBox agree = new CheckBox(activity);
        DialogBinding dialog = new DialogBinding(new LinearLayout(activity), start, agree, new LinearLayout(activity), new TextView(activity),
                new LinearLayout(activity), new TextView(activity), null, new TextView(activity), new TextView(activity), new TextView(activity), null);
        agree.setOnCheckedChangeListener(new CheckedChangeListener(dialog, activity, 0));

        agree.setChecked(true);
        assertTrue(start.isEnabled());
        agree.setChecked(false);
        assertFalse(start.isEnabled());
    }
}
