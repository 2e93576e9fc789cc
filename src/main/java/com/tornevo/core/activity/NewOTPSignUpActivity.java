/*
 * Adds a profile form on top of the OTP sign-up screen, whose onCreate sets the layout and fills
 * the state spinner first. The form's views are gathered into a Binding, and the submit button
 * goes to SharedClickListener case 17. The FormListener callbacks finish a submission: onFormDone
 * opens the home, and onFormFailed makes the form usable again.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.lifecycle.ViewModelProvider;
import app.util.UserSession;
import com.amplifyframework.devmenu.SharedClickListener;
import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.SignUpViewModel;
import listener.FormListener;

/** The OTP sign-up's profile form (OTPSignUpActivity's layout): SharedClickListener case 17 checks it and sends it to the server. */
public class NewOTPSignUpActivity extends OTPSignUpActivity implements FormListener {
    // SharedClickListener case 17: the OTP sign-up's profile form
    public Binding binding;
    public boolean showDistrict = true;
    public boolean showState = true;
    public final UserSession userSession = UserSession.getInstance();
    public SignUpViewModel viewModel;

    public static final class Binding {
        public View rootView;
        public EditText nameInput, info1Input, info2Input, districtInput, phoneInput, emailInput, passwordInput;
        public Spinner stateSpinner;
        public View progressBar;
        public Button submitButton;

        public View getRoot() {
            return rootView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the parent's onCreate calls setContentView, and the findViewById calls
        // below would return null without it.
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so the same view model instance is handed back across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        binding = new Binding();
        binding.rootView = findViewById(R.id.otp_sign_up_root);
        binding.nameInput = findViewById(R.id.otp_name_input);
        binding.info1Input = findViewById(R.id.otp_info1_input);
        binding.info2Input = findViewById(R.id.otp_info2_input);
        binding.districtInput = findViewById(R.id.otp_district_input);
        binding.phoneInput = findViewById(R.id.otp_phone_input);
        binding.emailInput = findViewById(R.id.otp_email_input);
        binding.passwordInput = findViewById(R.id.otp_password_input);
        binding.stateSpinner = findViewById(R.id.otp_state_spinner);
        binding.progressBar = findViewById(R.id.otp_sign_up_progress);
        binding.submitButton = findViewById(R.id.otp_sign_up_submit);
        // Wired up only after every binding field is set; case 17 is given this activity.
        binding.submitButton.setOnClickListener(new SharedClickListener(this, 17));
    }

    /** Signed up and in: the home. */
    @Override
    public void onFormDone() {
        LaunchActivity.openHome(this);
    }

    @Override
    public void onFormFailed(int code) {
        // Undoes the busy state by hiding the progress and making the button pressable again, so
        // the user can resubmit; the code argument is not read.
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
    }
}
