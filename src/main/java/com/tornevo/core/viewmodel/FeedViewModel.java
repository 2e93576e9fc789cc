package com.tornevo.core.viewmodel;

import android.app.Application;

/** Created by the home screens; its data calls come with the screens that use them. */
public class FeedViewModel extends CustomViewModel {

    public FeedViewModel(Application application) {
        super(application);
    }
}
