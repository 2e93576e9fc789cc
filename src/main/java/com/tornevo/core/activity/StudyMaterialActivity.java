package com.tornevo.core.activity;

import app.home.StudyMaterialFragment;

/**
 * The study-material tabs, shown by StudyMaterialFragment. Its store tab is the store's home, so the screen is the
 * store (StoreActivity) with the tabs as its first screen: a product picked in the tab opens its checkout here.
 */
public class StudyMaterialActivity extends StoreActivity {

    @Override
    protected androidx.fragment.app.Fragment firstScreen() {
        return new StudyMaterialFragment();
    }
}
