package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.ServerFixture;
import app.adapter.CategorizedCourseAdapter;
import app.commerce.CartManager;

/** The categorized course screen (the home's "Exam Courses" tile): the server's courses, a tapped one's detail over the list. */
@RunWith(RobolectricTestRunner.class)
public class CategorizedCoursesTest extends ServerFixture {
    @Before
    public void setUp() throws Exception {
        loadConfig(true); // the server's tiles home, whose "Exam Courses" tile (CATEGORIZED_COURSES) opens the screen
    }

    /** The home's "Exam Courses" tile's screen, with the server's courses listed. */
    private static CategorizedCourseActivity openFromTile() throws Exception {
        CategorizedCourseActivity activity = com.tornevo.core.activity.ShellRoutesTest.tapTile(6, CategorizedCourseActivity.class);
        RecyclerView list = activity.findViewById(R.id.course_list);
        await(() -> list.getAdapter() instanceof CategorizedCourseAdapter && list.getAdapter().getItemCount() == 22);
        return activity;
    }

    /** Taps the course at that position and returns the detail shown over the list. */
    private static android.view.View openCourse(CategorizedCourseActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.course_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 20000); // every row bound
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.courses_container).getView();
    }

    @Test
    public void tileListsTheServersCoursesAndOpensTheTappedOnesDetail() throws Exception {
        CategorizedCourseActivity activity = openFromTile();
        android.view.View detail = openCourse(activity, 1);
        assertEquals("Reasoning Ability Complete Course Banking", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("599", ((TextView) detail.findViewById(R.id.price)).getText().toString());
    }

    /** A bought course's detail (user 1 owns 101) offers no purchase: the buy button is hidden, the tab row shown. */
    @Test
    public void boughtCoursesDetailHidesTheBuyButton() throws Exception {
        new com.tornevo.core.LoginManager(org.robolectric.RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
        android.view.View detail = openCourse(openFromTile(), 0);
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.buy_course).getVisibility());
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.view_course).getVisibility());
    }

    /** A course with EMI: its detail's instalment row opens the instalment screen on it; buying there ends in the cart, unpaid. */
    @Test
    public void installmentRowOpensTheInstallmentPurchaseOfThatCourse() throws Exception {
        CategorizedCourseActivity activity = openFromTile();
        openCourse(activity, 0).findViewById(R.id.course_installment).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        CourseInstallmentActivity installment = Robolectric.buildActivity(CourseInstallmentActivity.class, next).setup().get();
        assertEquals("Quantitative Aptitude Complete Course SSC", ((TextView) installment.findViewById(R.id.name)).getText().toString());
        installment.findViewById(R.id.buy_course).performClick();
        assertEquals("101", new CartManager(installment).getCartItems().get(0).getItemId());
    }

    /** A course sold with study material: buying from its detail offers it; taking it puts it in the order. */
    @Test
    public void studyMaterialChosenOnTheDetailGoesIntoTheOrder() throws Exception {
        CategorizedCourseActivity activity = openFromTile();
        openCourse(activity, 14).findViewById(R.id.buy_course).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("General English Printed Notes", ((TextView) sheet.findViewById(R.id.study_material_title)).getText().toString());

        CourseDetailFragment3 detail = (CourseDetailFragment3) activity.getSupportFragmentManager().findFragmentById(R.id.courses_container);
        sheet.findViewById(R.id.study_material_buy).performClick();
        String order = new com.google.gson.Gson().toJson(detail.customPaymentViewModel.getCurrentOrderModel().getItem());
        assertTrue(order, order.contains("\"study_material_selected\":1") && order.contains("\"book_selected\":0"));
    }
}
