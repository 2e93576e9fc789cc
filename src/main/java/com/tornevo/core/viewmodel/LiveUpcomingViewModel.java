package com.tornevo.core.viewmodel;

import android.app.Application;

/** The view model of a bought course's live and upcoming classes. */
public class LiveUpcomingViewModel extends CustomViewModel {
    public LiveUpcomingViewModel(Application application) {
        super(application);
    }
}
