package com.tornevo.core.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import app.util.UserSession;
import com.tornevo.core.viewmodel.SignUpViewModel;
import listener.FormListener;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class NewOTPSignUpActivity extends CustomAppCompatActivity implements FormListener {
    // handlers (a_2 case 17): the OTP sign-up's profile form
    public Binding binding;
    public boolean showDistrict;
    public boolean showState;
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
    public void onFormDone() {
        finish();
    }

    @Override
    public void onFormFailed(int code) {
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
    }
}
