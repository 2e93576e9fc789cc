package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class TestActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT_MARKER;
}
