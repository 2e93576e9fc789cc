package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity {
    // --- TaskRunner 2: which player the screen uses
    public static int playerMode;
}
