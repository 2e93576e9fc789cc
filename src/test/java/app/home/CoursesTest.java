/*
 * Drives the course-browsing screens under Robolectric and checks what they list once the server
 * answers. Each test saves an AppConfig JSON, builds an activity from an Intent whose extras pick
 * the category, exam or sub-category, then polls with await until the asynchronous load fills a
 * RecyclerView, TabLayout or fragment field. courseList and openCourse chain a list row into the
 * course detail screen: the click only records an Intent, which is read back and used to build the
 * next activity. subscriptionList searches nested fragments for the all-courses page's list.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.ServerFixture;
import app.adapter.CourseListAdapter;
import adapter.GoogleDriveAdapter;
import app.commerce.AppConfig;
import app.commerce.CartManager;

/** Browsing courses: the lists that the course screens show from the server. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest extends ServerFixture {
    /** The exam category's courses in the card list of the course screen (trending and offers on, as the server's config has them). */
    public static RecyclerView courseList(String category, int count) throws Exception {
        // Saved before the activity is built, so the config is already in place when setup runs
        // the screen's creation.
        AppConfig.save(RuntimeEnvironment.getApplication(), "{\"basic\":{\"ENABLE_TRENDING\":\"1\"},\"course\":{\"SHOW_OFFERS\":\"1\"}}");
        // The category goes in as the "filter" extra, and setup() takes the activity through
        // create, start and resume.
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("filter", category)).setup().get();
        RecyclerView list = activity.findViewById(R.id.course_list);
        // Re-evaluated on each poll: the adapter may still be null until the load completes, so it
        // is checked before its count.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Runs the main looper's pending tasks so rows posted after the count changed are bound
        // before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    public static CourseDetailActivity openCourse(RecyclerView list, int position) throws Exception {
        ((CourseListAdapter.CourseViewHolder) list.getChildViewHolder(row(list, position))).rowBinding.courseCard.performClick();
        // The click does not open the screen here; Robolectric only records the started Intent,
        // which is read from the list's context, so that context must be the Activity.
        Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        // Building from the recorded Intent gives the detail screen the same extras the app
        // passed.
        return Robolectric.buildActivity(CourseDetailActivity.class, next).setup().get();
    }

    @Test
    public void courseThatNeedsAadhaarAsksForItBeforeThePurchase() throws Exception {
        // Position 1 is the second of the eight SSC rows.
        CourseDetailActivity detail = openCourse(courseList("SSC", 8), 1);
        // Rewritten after the detail screen is open, so the Aadhaar rule takes effect only if it
        // is read when buy is tapped.
        AppConfig.save(RuntimeEnvironment.getApplication(), "{\"basic\":{\"ENABLE_TRENDING\":\"1\",\"AADHAR_VERIFICATION\":\"1\"}}");
        detail.findViewById(R.id.course_detail_buy).performClick();

        assertEquals(AadhaarActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Both checks matter: the Aadhaar screen opens, and nothing was added to the cart on the
        // way.
        assertTrue(new CartManager(detail).getCartItems().isEmpty());
    }

    @Test
    public void subCategoryListsItsGoogleDriveCourses() throws Exception {
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoogleDriveCourseActivity.class)
                        .putExtra("category", "Banking").putExtra("sub_category", "English")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Only the adapter's presence is awaited; the count of 2 is then asserted once.
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // The adapter's items field gives the course model directly, without laying out rows.
        assertEquals("Banking English Drive Course 1", ((GoogleDriveAdapter) list.getAdapter()).items.get(0).getCourseName());
    }

    /** From the start: the home's first slide opens the course home, whose "Combo" category tab lists the server's combos. */
    @Test
    public void comboTabListsTheServersCombos() throws Exception {
        loadConfig(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.smarteist.autoimageslider.SliderView slider = main.findViewById(R.id.slider);
        await(() -> slider.getSliderAdapter() != null && slider.getSliderAdapter().getCount() > 0);
        // Clicks the first slide's view, which exists because the await above saw at least one
        // slide.
        slider.getChildAt(0).performClick();
        // The Intent that MainActivity started opens the course home, so its extras come from the
        // slide.
        SliderCourseActivity home = Robolectric.buildActivity(SliderCourseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        TabLayout tabs = home.findViewById(R.id.course_tabs);
        // A "Combo" label on the last tab shows the categories have arrived; before that the last
        // tab is a different one.
        await(() -> "Combo".equals(tabs.getTabAt(tabs.getTabCount() - 1).getText().toString()));
        tabs.selectTab(tabs.getTabAt(tabs.getTabCount() - 1));
        // The list is looked up again on each poll because the Combo page and its list are created
        // only after the tab is selected.
        await(() -> count(home.findViewById(R.id.combo_list)) == 3);
        RecyclerView list = home.findViewById(R.id.combo_list);
        assertEquals("SSC Complete Combo", ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void courseHomeShowsOnePagePerTab() throws Exception {
        AppConfig.save(RuntimeEnvironment.getApplication(), "{\"basic\":{\"ENABLE_TRENDING\":\"1\"}}");
        SliderCourseActivity activity = Robolectric.buildActivity(SliderCourseActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.course_tabs);
        // Trending, All Courses, then the server's exam categories.
        await(() -> "Combo".equals(tabs.getTabAt(tabs.getTabCount() - 1).getText().toString()));
        assertEquals("Trending", tabs.getTabAt(0).getText().toString());
        assertEquals("All Courses", tabs.getTabAt(1).getText().toString());
        ViewPager2 pages = activity.findViewById(R.id.course_tabs_viewPager);
        // One ViewPager2 page per tab: for N tabs the adapter holds N items.
        assertEquals(tabs.getTabCount(), pages.getAdapter().getItemCount());
        tabs.selectTab(tabs.getTabAt(tabs.getTabCount() - 1));
        // Selecting the last tab moves the pager to index N - 1.
        assertEquals(tabs.getTabCount() - 1, pages.getCurrentItem());
    }

    /** The free courses of an exam, and the study-pass (subscription) courses on the course home's all-courses tab. */
    @Test
    public void freeAndSubscriptionListsShowTheServersCourses() throws Exception {
        com.tornevo.core.activity.FreeCourseActivity free = Robolectric.buildActivity(com.tornevo.core.activity.FreeCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.tornevo.core.activity.FreeCourseActivity.class).putExtra("examName", "Banking")).setup().get();
        // FreeCourseActivity hosts the list fragment in courses_container; its titles field is
        // read instead of rows.
        fragments.FreeCourseFragment freeList = (fragments.FreeCourseFragment) free.getSupportFragmentManager().findFragmentById(R.id.courses_container);
        // Two free courses for Banking; the first title is checked next.
        await(() -> freeList.titles.size() == 2);
        assertEquals("Free Course: Reasoning Puzzles Basics", freeList.titles.get(0));

        AppConfig.save(RuntimeEnvironment.getApplication(), "{\"basic\":{\"ENABLE_TRENDING\":\"1\"}}");
        // The course_subscription extra makes the all-courses page show study-pass courses.
        SliderCourseActivity home = Robolectric.buildActivity(SliderCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SliderCourseActivity.class).putExtra("course_subscription", true)).setup().get();
        TabLayout tabs = home.findViewById(R.id.course_tabs);
        await(() -> "Combo".equals(tabs.getTabAt(tabs.getTabCount() - 1).getText().toString()));
        tabs.selectTab(tabs.getTabAt(1)); // All Courses
        // subscriptionList gives null until the page and its adapter exist, so it is checked for
        // null before its count.
        await(() -> subscriptionList(home) != null && subscriptionList(home).getAdapter().getItemCount() == 3);
        assertEquals("Study Pass: SSC All Courses", ((app.adapter.FeaturedCourseAdapter) subscriptionList(home).getAdapter()).courses.get(0).getCourseName());
    }

    /**
     * Walks two levels, each fragment of the activity and then each child fragment it hosts, since
     * the tab pages live inside a host fragment.
     */
    private static RecyclerView subscriptionList(SliderCourseActivity activity) {
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : host.getChildFragmentManager().getFragments()) {
                // The first CourseListFragment marked isSubscription whose view exists decides the
                // result.
                if (page instanceof CourseListFragment && ((CourseListFragment) page).isSubscription && page.getView() != null) {
                    RecyclerView list = (RecyclerView) ((CourseListFragment) page).binding.listView;
                    // A list without an adapter counts as not ready and gives null, which keeps
                    // the caller's await polling.
                    return list.getAdapter() == null ? null : list;
                }
            }
        }
        // No subscription page has been created yet, for example before the All Courses tab is
        // shown.
        return null;
    }
}
