package app.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.CourseListAdapter;
import app.home.ContentTabsTest;
import app.home.CoursesTest;
import server.StubServer;

/** The payment sheet a course detail's buy button opens, and the coupon entered in it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSheetTest {
    @Before
    public void setUp() throws Exception {
        ContentTabsTest.freshViewModelFactory();
        StubServer.start();
    }

    /** The first Banking course (599) opened from its list; buy opens the sheet. */
    private static Dialog buyFirstBankingCourse() throws Exception {
        AppConfig.save(RuntimeEnvironment.getApplication(), "{\"basic\":{\"ENABLE_TRENDING\":\"1\"},\"course\":{\"SHOW_OFFERS\":\"1\"}}");
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("filter", "Banking")).setup().get();
        RecyclerView list = activity.findViewById(R.id.course_list);
        CoursesTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        shadowOf(Looper.getMainLooper()).idle();
        ((CourseListAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(0)).rowBinding.courseCard.performClick();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.course_detail_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void buyOpensThePaymentSheetWithTheCoursePrice() throws Exception {
        Dialog sheet = buyFirstBankingCourse();
        assertTrue(sheet.isShowing());
        assertEquals("Reasoning Ability Complete Course Banking", ((TextView) sheet.findViewById(R.id.plan_name)).getText().toString());
        assertEquals("\u20b9 599.00", ((TextView) sheet.findViewById(R.id.price)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.coupon_layout).getVisibility());
    }

    @Test
    public void goodCouponLowersTheTotalAndUnknownOneIsRefused() throws Exception {
        Dialog sheet = buyFirstBankingCourse();
        TextView total = sheet.findViewById(R.id.total_amount);
        ((TextView) sheet.findViewById(R.id.coupon_edit_text)).setText("FLAT100");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        CoursesTest.await(() -> sheet.findViewById(R.id.discount_layout).getVisibility() == View.VISIBLE);
        assertEquals("FLAT100 - Rs 100 off", ((TextView) sheet.findViewById(R.id.discount_text)).getText().toString());
        assertEquals("\u20b9 499.00", total.getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.total_layout).getVisibility());

        // a second coupon replaces the first: 10% of 599
        ((TextView) sheet.findViewById(R.id.coupon_edit_text)).setText("WELCOME10");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        CoursesTest.await(() -> total.getText().toString().equals("\u20b9 539.10"));

        ShadowToast.reset();
        ((TextView) sheet.findViewById(R.id.coupon_edit_text)).setText("BOGUS");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        CoursesTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No item BOGUS in coupons", ShadowToast.getTextOfLatestToast());
    }
}
