package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class FolderCourseChatActivity extends CustomAppCompatActivity {
    // MultiTypeCallback's chat day headers
    public static int INIT_TRIGGER;
}
