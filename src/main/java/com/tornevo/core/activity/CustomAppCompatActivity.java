package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's activities (the first commit also names it BaseActivity). */
public class CustomAppCompatActivity extends AppCompatActivity {
}
