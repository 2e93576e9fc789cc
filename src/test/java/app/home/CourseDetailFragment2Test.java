package app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;

/** A Google Drive course's detail (CourseDetailFragment2 in GoogleDriveCourseActivity): the chosen course, the coupon form, buying. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailFragment2Test extends ServerFixture {

    @Test
    public void showsTheChosenCourse() throws Exception {
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        new ViewModelProvider(activity).get(CourseViewModel.class).setSelectedGDCourse(new Gson().fromJson(
                "{\"id\":\"502\",\"course_name\":\"SSC Maths Drive Course 2\",\"price\":\"399\"}", GoogleDriveCourseModel.class));
        activity.openCourseDetail();
        ShadowLooper.idleMainLooper();

        assertEquals("SSC Maths Drive Course 2", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("399", ((TextView) activity.findViewById(R.id.price)).getText().toString());
        activity.findViewById(R.id.gd_coupon_label).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gd_coupon_form).getVisibility());
        activity.findViewById(R.id.buy_course).performClick();
        assertEquals(activity.getString(R.string.courses_payment_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
