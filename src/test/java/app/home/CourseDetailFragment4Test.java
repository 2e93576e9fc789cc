package app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.android.controller.ActivityController;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;

/** A teacher's paid course (CourseDetailFragment4 in UpTeacherDetailsActivity): the server's course, buying stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailFragment4Test extends ServerFixture {

    @Test
    public void showsTheTeachersCourse() throws Exception {
        ActivityController<UpTeacherDetailsActivity> controller = Robolectric.buildActivity(UpTeacherDetailsActivity.class).create();
        UpTeacherDetailsActivity activity = controller.get();
        new ViewModelProvider(activity).get(CourseViewModel.class).setSelectedTeacherCourseId("701");
        controller.start().resume().visible();
        TextView name = activity.findViewById(R.id.name);
        await(() -> "Advanced Quant by R. Sharma".equals(name.getText().toString()));

        assertEquals("40 Videos", ((TextView) activity.findViewById(R.id.video)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.test_layout).getVisibility());
        activity.findViewById(R.id.buy_course).performClick();
        assertEquals(activity.getString(R.string.courses_payment_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
