/*
 * Sets up the fitness sign-up form. onCreate sets the layout, gets a SignUpViewModel and collects
 * the fields into a Binding: names, contact, password, birth date, weight, height, gender and the
 * terms box. It then hands the submit button to SharedClickListener case 19. showError gives a
 * short toast. The FormListener callbacks open the home on success or re-enable the button on
 * failure. postModel is not assigned here.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import com.amplifyframework.devmenu.SharedClickListener;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.viewmodel.SignUpViewModel;
import listener.FormListener;

/** The sign-up form with the user's details: SharedClickListener case 19 checks it and sends it to the server. */
public class NewSignUpActivity extends CustomAppCompatActivity implements FormListener {
    // SharedClickListener case 19: the fitness sign-up form
    public Binding binding;
    public NewSignUpPostModel postModel;
    public SignUpViewModel viewModel;

    public static final class Binding {
        public CheckBox termsCheckBox;
        public EditText firstName, lastName, phone, email, password, dob, weight, height;
        public Spinner gender;
        public View progressBar;
        public Button submitButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sign_up);
        // Scoped to this activity, so the view model survives configuration changes along with the
        // form state it holds.
        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        binding = new Binding();
        binding.termsCheckBox = findViewById(R.id.sign_up_terms);
        binding.firstName = findViewById(R.id.sign_up_first_name);
        binding.lastName = findViewById(R.id.sign_up_last_name);
        binding.phone = findViewById(R.id.sign_up_phone);
        binding.email = findViewById(R.id.sign_up_email);
        binding.password = findViewById(R.id.sign_up_password);
        binding.dob = findViewById(R.id.sign_up_dob);
        binding.weight = findViewById(R.id.sign_up_weight);
        binding.height = findViewById(R.id.sign_up_height);
        binding.gender = findViewById(R.id.sign_up_gender);
        binding.progressBar = findViewById(R.id.sign_up_form_progress);
        binding.submitButton = findViewById(R.id.sign_up_submit);
        // Registered last, once every binding field is filled; case 19 is given this activity.
        binding.submitButton.setOnClickListener(new SharedClickListener(this, 19));
    }

    /**
     * Each call shows one short toast with the given text.
     */
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Signed up and in: the home. */
    @Override
    public void onFormDone() {
        LaunchActivity.openHome(this);
    }

    @Override
    public void onFormFailed(int code) {
        // Hides the progress and makes the button pressable again so the user can resubmit; the
        // failure code is not read.
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
    }
}
