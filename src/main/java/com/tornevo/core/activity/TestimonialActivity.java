/*
 * Collects a rating and a written review. The submit button hands the activity to
 * SharedClickListener with code 29, and the outcome returns through FormListener: success closes
 * the screen, and failure keeps it open.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.SharedClickListener;
import android.widget.RatingBar;
import android.widget.Toast;
import app.util.UserSession;
import com.tornevo.core.viewmodel.TestimonialViewModel;
import listener.FormListener;
import com.liveskill.design.ssg.R;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class TestimonialActivity extends CustomAppCompatActivity implements FormListener {
    // SharedClickListener's default case: the testimonial form
    public final UserSession userSession = UserSession.getInstance();
    public Binding binding;
    public TestimonialViewModel testimonialViewModel;

    /**
     * Holds the two form inputs that onCreate finds.
     */
    public static final class Binding {
        public RatingBar rating;
        public EditText reviewInput;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial_form);
        binding = new Binding();
        binding.rating = findViewById(R.id.testimonial_rating);
        binding.reviewInput = findViewById(R.id.testimonial_review);
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        findViewById(R.id.testimonial_submit).setOnClickListener(new SharedClickListener(this, 29));
    }

    @Override
    public void onFormDone() {
        Toast.makeText(this, R.string.testimonial_sent, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFormFailed(int code) {
        // The failure code is not used; the form stays open with its input, so the user can send
        // it again.
        Toast.makeText(this, R.string.testimonial_failed, Toast.LENGTH_SHORT).show();
    }
}
