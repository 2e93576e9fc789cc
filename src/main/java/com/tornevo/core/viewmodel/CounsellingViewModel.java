package com.tornevo.core.viewmodel;

import android.app.Application;

/** Created by the home screens; its data calls come with the screens that use them. */
public class CounsellingViewModel extends CustomViewModel {

    public CounsellingViewModel(Application application) {
        super(application);
    }
}
