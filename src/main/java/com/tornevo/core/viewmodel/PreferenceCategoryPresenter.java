/*
 * Sends the chosen exam category and the user's token as a parameter map, leaving the request and
 * its result reporting to ApiCalls.post with the form listener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import listener.FormListener;

/** Saves the exam category the user chose, with the user's token. */
public class PreferenceCategoryPresenter extends CustomViewModel {
    public PreferenceCategoryPresenter(Application application) {
        super(application);
    }

    public void postUserCategory(FormListener listener, String categoryId, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("category_id", categoryId);
        params.put("token", token);
        ApiCalls.post(getApi().postUserCategory(params), listener);
    }
}
