package com.tornevo.core.activity;

import app.home.StoreHomeFragment;

/**
 * The store's home (StoreHomeFragment): slider, testimonials and all the products, opened from the home's store
 * tile. It is the store (StoreActivity) with its home as the first screen, so a product opens its checkout here.
 */
public class HomeStoreActivity extends StoreActivity {

    @Override
    protected androidx.fragment.app.Fragment firstScreen() {
        return new StoreHomeFragment();
    }
}
