/*
 * Drives the testimonial screen's submit button under Robolectric. A first tap with only a rating
 * set must raise a toast and leave the screen open. A second tap after a review is typed must
 * finish the activity. The server's testimonial list is then read back over HTTP to confirm that
 * the review and its rating were stored.
 */
package com.amplifyframework.devmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.TestimonialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.ServerFixture;

/** The testimonial form's submit button (SharedClickListener's default case): refused without a review, else posted. */
@RunWith(RobolectricTestRunner.class)
public class TestimonialFormTest extends ServerFixture {

    @Test
    public void reviewIsRequiredThenPosted() throws Exception {
        TestimonialActivity activity = Robolectric.buildActivity(TestimonialActivity.class).setup().get();
        // The rating is set before the first tap so that the review is the only missing input. The
        // check at the end expects this 4.5 stored as "4".
        activity.binding.rating.setRating(4.5f);
        activity.findViewById(R.id.testimonial_submit).performClick();
        assertEquals("Please enter a review", ShadowToast.getTextOfLatestToast());
        // The refused tap must keep this activity open, so the second tap below reaches the same
        // screen.
        assertFalse(activity.isFinishing());

        activity.binding.reviewInput.setText("Clear explanations");
        activity.findViewById(R.id.testimonial_submit).performClick();
        // The read-back waits for the activity to finish after the second tap before it queries
        // the server.
        await(activity::isFinishing);
        // The whole list is read from the same api_base_url the app uses, so the check does not
        // depend on the new entry's id.
        try (InputStream in = new URL(activity.getString(R.string.api_base_url) + "testimonials").openStream()) {
            String stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The body is the failure message, so a mismatch shows what the server actually holds.
            assertTrue(stored, stored.contains("Clear explanations") && stored.contains("\"rating\":\"4\""));
        }
    }
}
