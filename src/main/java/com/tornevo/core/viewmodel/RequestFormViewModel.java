package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/** The request form's view model (the form sends nothing yet). */
public class RequestFormViewModel extends CustomViewModel {

    public RequestFormViewModel(@NonNull Application application) {
        super(application);
    }
}
