package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import app.home.StoreHomeFragment;

/** The store's home (StoreHomeFragment): slider, testimonials and all the products, opened from the home's store tile. */
public class HomeStoreActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.store_container, new StoreHomeFragment()).commit();
        }
    }
}
