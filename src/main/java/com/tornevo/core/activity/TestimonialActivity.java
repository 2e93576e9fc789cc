package com.tornevo.core.activity;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;
import app.util.UserSession;
import com.tornevo.core.viewmodel.TestimonialViewModel;
import listener.FormListener;
import com.liveskill.design.ssg.R;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class TestimonialActivity extends CustomAppCompatActivity implements FormListener {
    // handlers (a_2's default case): the testimonial form
    public final UserSession userSession = UserSession.getInstance();
    public Binding binding;
    public TestimonialViewModel testimonialViewModel;

    public static final class Binding {
        public RatingBar rating;
        public EditText reviewInput;
    }

    @Override
    public void onFormDone() {
        Toast.makeText(this, R.string.testimonial_sent, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFormFailed(int code) {
        Toast.makeText(this, R.string.testimonial_failed, Toast.LENGTH_SHORT).show();
    }
}
