package com.tornevo.core.activity;

import android.view.View;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class ForgotPasswordActivity extends CustomAppCompatActivity {
    // SharedClickListener case 13: the two steps of the reset
    public Binding binding;

    public static final class Binding {
        public View firstStepLayout;
        public View secondStepLayout;
    }
}
