package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class EPSpecialWatchActivity extends CustomAppCompatActivity {
    // SharedClickListener case 7: the request code of the storage permission request
    public int requestCodeValue = 101;
}
