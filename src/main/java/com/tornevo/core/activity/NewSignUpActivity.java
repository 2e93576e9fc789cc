package com.tornevo.core.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.viewmodel.SignUpViewModel;
import listener.FormListener;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class NewSignUpActivity extends CustomAppCompatActivity implements FormListener {
    // handlers (a_2 case 19): the fitness sign-up form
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

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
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
