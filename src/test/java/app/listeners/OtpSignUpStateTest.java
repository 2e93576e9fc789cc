/*
 * Tests the two sign-up forms opened from the login options, plus the state picker on the OTP
 * profile screen. Each form test first submits a faulty form and checks the refusal message, then
 * fills it correctly and submits again. It then waits for the form to finish and checks three
 * things: the stored login name, the started home activity, and the record read back from the
 * fixture's server over HTTP. The state test reads the spinner's adapter directly, to check that
 * its prompt row cannot be picked and is drawn in the hint colour.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.listeners.GoogleSignInTokenTest.next;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.LoginOptionActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewOTPSignUpActivity;
import com.tornevo.core.activity.NewSignUpActivity;
import com.tornevo.core.activity.OTPSignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.ServerFixture;

/** The sign-up forms from the login options: the OTP profile (SharedClickListener case 17, OtpSpinnerAdapter's states) and the details form (case 19). */
@RunWith(RobolectricTestRunner.class)
public class OtpSignUpStateTest extends ServerFixture {

    /**
     * Reads back what the server holds by opening the configured API base URL plus the given path
     * and query, and decoding the whole body as UTF-8. The try-with-resources block closes the
     * stream even when reading fails.
     */
    private static String sent(String query) throws Exception {
        try (InputStream in = new URL(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Replaces the whole text of the EditText with the given id, so calling it again on the same
     * field overwrites the earlier value rather than appending.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The signed-up user is signed in as the user the server stored, and the form opened the home. */
    private static void signedInOnTheHome(Activity form, String name) throws Exception {
        // The name comes from the locally stored login, and the user id from the same store is
        // used to fetch that user from the server, so both sides must agree.
        assertEquals(name, new LoginManager(form).getName());
        assertTrue(sent("users/" + new LoginManager(form).getUserId()).contains(name));
        // getNextStartedActivity returns the intent the form started, so the home must be the
        // first activity started after the form.
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** An empty name is refused with the case's message; the full form is stored on the server and the screen closes. */
    @Test
    public void otpProfileFormSignsUp() throws Exception {
        LoginOptionActivity options = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        options.findViewById(R.id.login_otp_sign_up).performClick();
        NewOTPSignUpActivity form = next(options, NewOTPSignUpActivity.class);
        form.findViewById(R.id.otp_sign_up_submit).performClick();
        // Runs the main looper's queued work so the refusal snackbar is laid out before its text
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.enter_your_name), ((TextView) form.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // From here the same form instance is reused, so the earlier refusal must have left the
        // form open and editable.
        type(form, R.id.otp_name_input, "Meera Joshi");
        type(form, R.id.otp_phone_input, "9876543210");
        type(form, R.id.otp_password_input, "secret1");
        type(form, R.id.otp_district_input, "Pune");
        ((Spinner) form.findViewById(R.id.otp_state_spinner)).setSelection(5);
        form.findViewById(R.id.otp_sign_up_submit).performClick();
        await(form::isFinishing);
        signedInOnTheHome(form, "Meera Joshi");
        // The space in the name is sent URL-encoded as %20 in the query string.
        String stored = sent("user_profiles?name=Meera%20Joshi");
        // The stored profile must carry the district and a SIGNUP update type, and must not
        // contain the text "email" anywhere, since this form collects no email. The whole response
        // is the assertion message, so a failure shows what was stored.
        assertTrue(stored, stored.contains("\"district\":\"Pune\"") && stored.contains("\"update_type\":\"SIGNUP\"") && !stored.contains("email"));
    }

    /** A short phone number is refused with the case's message and nothing is sent; the full form signs the user up. */
    @Test
    public void detailsFormSignsUp() throws Exception {
        LoginOptionActivity options = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        options.findViewById(R.id.login_sign_up).performClick();
        NewSignUpActivity form = next(options, NewSignUpActivity.class);
        type(form, R.id.sign_up_first_name, "Ravi");
        type(form, R.id.sign_up_last_name, "Kumar");
        // A five-digit phone, with every other field valid and the terms box checked, isolates the
        // phone check as the reason for refusal.
        type(form, R.id.sign_up_phone, "98765");
        type(form, R.id.sign_up_email, "ravi@example.com");
        type(form, R.id.sign_up_password, "secret1");
        type(form, R.id.sign_up_dob, "2001-04-02");
        type(form, R.id.sign_up_weight, "64");
        type(form, R.id.sign_up_height, "172");
        ((CheckBox) form.findViewById(R.id.sign_up_terms)).setChecked(true);
        form.findViewById(R.id.sign_up_submit).performClick();
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        // The progress view staying GONE shows the refusal happened before any request was
        // started.
        assertEquals(View.GONE, form.findViewById(R.id.sign_up_form_progress).getVisibility());

        // Only the phone is corrected to ten digits. All other fields keep the values typed above.
        type(form, R.id.sign_up_phone, "9876543210");
        form.findViewById(R.id.sign_up_submit).performClick();
        await(form::isFinishing);
        signedInOnTheHome(form, "Ravi Kumar");
        // Looks the user up on the server by phone number, a different route than the id-based
        // check done in signedInOnTheHome.
        assertTrue(sent("users?phone=9876543210").contains("Ravi Kumar"));
    }

    /**
     * The first adapter position is a prompt, so a spinner position maps to the states array at
     * one less. For example, position 5 is array index 4.
     */
    @Test
    public void stateIsChosenAndThePromptIsNot() {
        OTPSignUpActivity activity = Robolectric.buildActivity(OTPSignUpActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.otp_state_spinner);
        OtpSpinnerAdapter adapter = (OtpSpinnerAdapter) spinner.getAdapter();
        String state = activity.getResources().getStringArray(R.array.india_states)[4];

        // Position 0 (the prompt) is disabled so it cannot be chosen from the drop-down, while a
        // real state at position 5 is enabled.
        assertFalse(adapter.isEnabled(0));
        assertTrue(adapter.isEnabled(5));
        // A FrameLayout is passed as parent so the drop-down row can be inflated with layout
        // params, and null as convertView forces a fresh row.
        TextView prompt = (TextView) adapter.getDropDownView(0, null, new FrameLayout(activity));
        assertEquals(activity.getString(R.string.select_state), prompt.getText().toString());
        // The prompt is drawn in the hint colour, and real states in dark blue, which is checked
        // on the next line.
        assertEquals(activity.getColor(R.color.hint_color), prompt.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.dark_blue), ((TextView) adapter.getDropDownView(5, null, new FrameLayout(activity))).getCurrentTextColor());

        spinner.setSelection(5);
        // Selecting position 5 yields the state at array index 4, which confirms the one-row
        // offset the prompt introduces.
        assertEquals(state, spinner.getSelectedItem());
    }
}
