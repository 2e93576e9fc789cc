/*
 * Shows one doubt with its replies in DoubtDetailFragment. The doubt is read as JSON under "DOUBT"
 * from the same "ssg_gurukul" preferences file the base class opens as preferences.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.DoubtListDataModel;

import app.home.DoubtDetailFragment;

/** One doubt with its replies (DoubtDetailFragment); the doubt comes as JSON in the preferences ("DOUBT"). */
public class DoubtCommentActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt);
        if (savedInstanceState == null) {
            String json = getSharedPreferences("ssg_gurukul", MODE_PRIVATE).getString("DOUBT", null);
            DoubtDetailFragment fragment = new DoubtDetailFragment();
            Bundle args = new Bundle();
            // Gson returns null for a null string, so when nothing is stored the fragment receives
            // a null "doubt" argument.
            args.putSerializable("doubt", new Gson().fromJson(json, DoubtListDataModel.class));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.doubt_container, fragment).commit();
        }
    }
}
