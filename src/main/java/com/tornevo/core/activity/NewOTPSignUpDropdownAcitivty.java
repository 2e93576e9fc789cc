package com.tornevo.core.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import app.util.UserSession;
import com.tornevo.core.viewmodel.SignUpViewModel;
import java.util.regex.Pattern;
import listener.FormListener;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class NewOTPSignUpDropdownAcitivty extends CustomAppCompatActivity implements FormListener {
    // SharedClickListener case 18: the sign-up form with drop-down choices
    public Binding binding;
    public boolean requireStrongPassword;
    /** A strong password: a lower and an upper case letter, a digit, a symbol, eight or more. */
    public Pattern passwordPattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9]).{8,}$");
    public String selectedProgram, selectedCollegeYear, selectedCountry, selectedState, selectedDistrict, selectedCollege, selectedBatch;
    public final UserSession userSession = UserSession.getInstance();
    public SignUpViewModel viewModel;

    public static final class Binding {
        public View rootView;
        public EditText nameInput, phoneInput, emailInput, passwordInput;
        public View passwordRow, emailRow, programRow, yearRow, countryRow, stateRow, districtRow, collegeRow, batchRow;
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
