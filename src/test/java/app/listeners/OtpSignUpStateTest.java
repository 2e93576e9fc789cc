package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.OTPSignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-up's state spinner (OtpSpinnerAdapter on OTPSignUpActivity): the prompt row can't be chosen, a state can. */
@RunWith(RobolectricTestRunner.class)
public class OtpSignUpStateTest {

    @Test
    public void stateIsChosenAndThePromptIsNot() {
        OTPSignUpActivity activity = Robolectric.buildActivity(OTPSignUpActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.otp_state_spinner);
        OtpSpinnerAdapter adapter = (OtpSpinnerAdapter) spinner.getAdapter();
        String state = activity.getResources().getStringArray(R.array.india_states)[4];

        assertFalse(adapter.isEnabled(0));
        assertTrue(adapter.isEnabled(5));
        TextView prompt = (TextView) adapter.getDropDownView(0, null, new FrameLayout(activity));
        assertEquals(activity.getString(R.string.select_state), prompt.getText().toString());
        assertEquals(activity.getColor(R.color.hint_color), prompt.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.dark_blue), ((TextView) adapter.getDropDownView(5, null, new FrameLayout(activity))).getCurrentTextColor());

        spinner.setSelection(5);
        assertEquals(state, spinner.getSelectedItem());
    }
}
