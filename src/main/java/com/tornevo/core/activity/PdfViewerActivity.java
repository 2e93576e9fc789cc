package com.tornevo.core.activity;

import android.view.View;
import android.widget.ProgressBar;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class PdfViewerActivity extends CustomAppCompatActivity {
    // handlers (MultiCallbackListener's load error): the views a failed load hides and shows
    public Binding binding;

    public static final class Binding {
        public ExtendedFloatingActionButton extendedFab;
        public FloatingActionButton startFab;
        public FloatingActionButton endFab;
        public ProgressBar progressBar;
        public View errorView;
    }
}
