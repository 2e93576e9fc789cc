package com.tornevo.core.activity;

import android.content.Intent;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.viewmodel.PreferenceCategoryPresenter;
import java.util.ArrayList;
import java.util.List;
import listener.FormListener;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class PreferenceCategoryActivity extends CustomAppCompatActivity implements FormListener {
    // handlers (a_2 case 22): the category the user picks, saved on submit
    public int selectedIndex = -1;
    public final List<AppCategoryDataModel> categories = new ArrayList<>();
    public PreferenceCategoryPresenter presenter;

    @Override
    public void onFormDone() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onFormFailed(int code) {
    }
}
