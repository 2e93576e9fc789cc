/*
 * Sends a user's testimonial to the server as string form fields. The reply is left to
 * ApiCalls.post, which reports through the given FormListener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import listener.FormListener;

/** The user's testimonial: a rating and a review. */
public class TestimonialViewModel extends CustomViewModel {
    public TestimonialViewModel(Application application) {
        super(application);
    }

    public void postTestimonial(String userId, int rating, String review, FormListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // The rating is sent as its decimal text, for example 4 becomes "4". No range is enforced
        // here.
        params.put("rating", String.valueOf(rating));
        params.put("review", review);
        ApiCalls.post(getApi().postTestimonial(params), listener);
    }
}
