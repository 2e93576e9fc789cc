package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CustomAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The request form (RequestFormFragment) of a course: its image tile opens the gallery picker. */
@RunWith(RobolectricTestRunner.class)
public class RequestFormFragmentTest {

    @Test
    public void formKeepsItsCourseAndItsImageOpensThePicker() {
        CustomAppCompatActivity activity = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        RequestFormFragment form = new RequestFormFragment();
        Bundle args = new Bundle();
        args.putString("courseid", "2");
        form.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        assertEquals("2", form.courseId);

        activity.findViewById(R.id.image).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }
}
