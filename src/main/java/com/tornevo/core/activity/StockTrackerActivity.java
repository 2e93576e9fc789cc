package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class StockTrackerActivity extends CustomAppCompatActivity {
    // SharedClickListener case 26: the reload button
    public void reloadStock() {
        recreate();
    }
}
