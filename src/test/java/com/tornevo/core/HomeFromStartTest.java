package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseAdapter;
import app.adapter.CourseListAdapter;
import app.ui.binding.CourseCardBinding;
import app.ServerFixture;
import app.commerce.MarketingNotificationStore;
import app.util.AppUtils;

/** The start with the server's configuration loaded: the tiles home it names, and a tile's course list. */
@RunWith(RobolectricTestRunner.class)
public class HomeFromStartTest extends ServerFixture {
    /** The app loads its configuration at start (Appx); the launcher then shows the home that it names. */
    private static MainActivity startMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        await(() -> AppUtils.getTilesPrefs(context).contains("TILES_CONFIG"));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the home's tile at that position, as the start loaded them, and returns what the tap starts. */
    private static Intent tapTile(int position) throws Exception {
        MainActivity activity = startMain();
        await(() -> count(activity.findViewById(R.id.tiles_recycler)) == 14);
        tile(activity, position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> shown(MainActivity activity) {
        View content = activity.findViewById(R.id.content);
        content.measure(0, 0);
        content.layout(0, 0, 480, 6000);
        return texts(content, new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void homeShowsTheServersTilesSlidesAndOnlyTheLiveOffers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An offer saved when a purchase was left (expires after the configured days) and one that has expired.
        AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel("Prelims Live Batch", "21", "", "999", "", "1999", "", PurchaseType.Course));
        new MarketingNotificationStore(context).save(new MarketingNotification("Old Mains Offer", "22", "", "499", "999",
                System.currentTimeMillis() - 60_000, PurchaseType.Course, 9, 0, false));

        // The home shows the social links that MainActivity kept from the server, so the next start shows them.
        MainActivity first = startMain();
        await(() -> !first.configHelper.getSocialLinks().isEmpty());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderView slider = activity.findViewById(R.id.slider);
        await(() -> slider.getSliderAdapter() != null && slider.getSliderAdapter().getCount() == 4);
        List<String> shown = await(() -> shown(activity),
                texts -> texts.containsAll(List.of("Courses", "Free Courses", "Current Affairs", "Priya Sharma", "whatsapp", "Prelims Live Batch")));

        assertEquals(14, ((RecyclerView) activity.findViewById(R.id.tiles_recycler)).getAdapter().getItemCount());
        assertFalse(shown.contains("Old Mains Offer"));
    }

    @Test
    public void freeCoursesTileListsTheServersCoursesPagesOnAndOpensTheTappedOne() throws Exception {
        Intent next = tapTile(1); // "Free Courses"
        assertEquals(FolderFreeCourseActivity.class.getName(), next.getComponent().getClassName());
        FolderFreeCourseActivity list = Robolectric.buildActivity(FolderFreeCourseActivity.class, next).setup().get();
        RecyclerView courses = list.findViewById(R.id.courses_recycler);
        CourseAdapter adapter = (CourseAdapter) courses.getAdapter();
        await(() -> adapter.getItemCount() == 20);
        assertEquals("Quantitative Aptitude Free Batch 1", adapter.courseList.get(0).getCourseName());
        courses.scrollBy(0, 100000);
        await(() -> adapter.getItemCount() == 24 && !adapter.courseList.contains(null));

        courses.scrollToPosition(23);
        shadowOf(Looper.getMainLooper()).idle();
        courses.findViewHolderForAdapterPosition(23).itemView.performClick();
        FolderCourseDetailActivity detail = Robolectric.buildActivity(FolderCourseDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The course's detail (FolderCourseDetailFragment): its name, the free button instead of Buy, its FAQ.
        assertEquals("General Science Free Batch 2", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.free).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.course_detail_buy).getVisibility());
        RecyclerView faqs = detail.findViewById(R.id.faq_recycler);
        await(() -> count(faqs) == 1);
    }

    /** Past the free courses' end (the server's empty page) the list asks no more: back at its bottom, no loading row comes back. */
    @Test
    public void freeCoursesListStopsAtItsEnd() throws Exception {
        FolderFreeCourseActivity list = Robolectric.buildActivity(FolderFreeCourseActivity.class, tapTile(1)).setup().get(); // "Free Courses"
        RecyclerView courses = list.findViewById(R.id.courses_recycler);
        CourseAdapter adapter = (CourseAdapter) courses.getAdapter();
        await(() -> adapter.getItemCount() == 20);
        courses.scrollBy(0, 100000);
        await(() -> adapter.getItemCount() == 24 && !adapter.courseList.contains(null));

        int[] loadingRows = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                if (count == 1 && adapter.courseList.get(start) == null) loadingRows[0]++;
            }
        });
        courses.scrollBy(0, 100000); // at the bottom again: the next page, an empty one, is asked for
        await(() -> loadingRows[0] == 1 && !adapter.courseList.contains(null));

        courses.scrollBy(0, -300);
        courses.scrollBy(0, 100000); // back at the bottom of the ended list: nothing more is asked for
        assertEquals(1, loadingRows[0]);
        assertFalse(adapter.courseList.contains(null));
    }

    /** The "Courses" tile names no exam: its card list shows every course of the server. */
    @Test
    public void coursesTileListsAllTheServersCourses() throws Exception {
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, tapTile(0)).setup().get(); // "Courses"
        RecyclerView list = courses.findViewById(R.id.course_list);
        await(() -> list.getAdapter() instanceof CourseListAdapter && list.getAdapter().getItemCount() == 22);
    }

    /** Signed in as the server's user 1, who bought course 101: its row offers "View Course" and no purchase (102's a demo and the purchase), and opens it without a buy button. */
    @Test
    public void coursesTileShowsTheUsersBoughtCourseAsBoughtAndOpensIt() throws Exception {
        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
        CourseActivity courses = com.tornevo.core.activity.ShellRoutesTest.tapTile(0, CourseActivity.class); // "Courses"
        RecyclerView list = courses.findViewById(R.id.course_list);
        await(() -> list.getAdapter() instanceof CourseListAdapter && list.getAdapter().getItemCount() == 22);
        list.measure(0, 0);
        list.layout(0, 0, 480, 20000);
        CourseCardBinding bought = ((CourseListAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(0)).rowBinding;
        CourseCardBinding forSale = ((CourseListAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(1)).rowBinding;
        assertEquals("Quantitative Aptitude Complete Course SSC", bought.name.getText().toString());
        assertEquals("View Course", bought.viewCourseButton.getText().toString());
        assertEquals(View.GONE, bought.purchaseButton.getVisibility());
        assertEquals("View Demo", forSale.viewCourseButton.getText().toString());
        assertEquals(View.VISIBLE, forSale.purchaseButton.getVisibility());

        bought.viewCourseButton.performClick();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
        assertEquals("Quantitative Aptitude Complete Course SSC", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.course_detail_buy).getVisibility());
    }

    /** A tapped slide opens what its type flag names: the first (flag 1) the course home on its item. */
    @Test
    public void slideTapOpensWhatItsTypeFlagNames() throws Exception {
        MainActivity activity = startMain();
        SliderView slider = activity.findViewById(R.id.slider);
        await(() -> slider.getSliderAdapter() != null && slider.getSliderAdapter().getCount() == 4);
        slider.getChildAt(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("id"));
    }

    /** The home's pop-up: a tap on it closes it and opens what its type flag names (the course home on its item). */
    @Test
    public void popUpTapOpensWhatItsTypeFlagNames() throws Exception {
        // The pop-ups that the first start fetches and keeps are shown at the next start.
        MainActivity first = startMain();
        await(() -> first.popUpViewModel.getPopUps() != null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.popUpDialog != null && activity.popUpDialog.isShowing());
        activity.popUpDialog.findViewById(R.id.pop_up_image).performClick();

        assertFalse(activity.popUpDialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("id"));
    }

    /** A category chip of the home opens its exam's courses (the server's seven Banking courses). */
    @Test
    public void categoryChipListsThatExamsCourses() throws Exception {
        MainActivity activity = startMain();
        RecyclerView chips = activity.findViewById(R.id.app_category_recycler);
        await(() -> count(chips) == 4);
        chips.measure(0, 0);
        chips.layout(0, 0, 2000, 200);
        chips.getChildAt(1).performClick(); // "Banking"

        CategorizedCourseActivity courses = Robolectric.buildActivity(CategorizedCourseActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = courses.findViewById(R.id.course_list);
        await(() -> count(list) == 7);
    }

    /** A social link opens by its kind: the phone number in the dialer, the mail address in the mail app. */
    @Test
    public void socialLinksOpenByTheirKind() throws Exception {
        MainActivity first = startMain();
        await(() -> !first.configHelper.getSocialLinks().isEmpty());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView links = activity.findViewById(R.id.socials_recycler);
        await(() -> count(links) == 5);
        links.measure(0, 0);
        links.layout(0, 0, 480, 400);

        links.getChildAt(0).performClick(); // "phone"
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());
        links.getChildAt(4).performClick(); // "email"
        assertEquals("mailto:", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The app started on the server's configuration without its tiles home, with the home layout {@code layout}. */
    private static MainActivity startOn(String layout) throws Exception {
        JsonObject config = JsonParser.parseString(serverConfig()).getAsJsonObject();
        config.getAsJsonObject("home").addProperty("HOME_LAYOUT", layout);
        loadConfig(config.toString(), false);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View tile(MainActivity activity, int position) {
        RecyclerView tiles = activity.findViewById(R.id.tiles_recycler);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        return tiles.getChildAt(position);
    }

    /** HOME_LAYOUT "third": HomeFragment2 shows the server's slides, featured folder courses, recent videos and testimonials. */
    @Test
    public void thirdHomeShowsItsServerSectionsAndATileOpensItsScreen() throws Exception {
        MainActivity activity = startOn("third");
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("HomeFragment") instanceof app.home.HomeFragment2);
        SliderView slider = activity.findViewById(R.id.slider);
        await(() -> slider.getSliderAdapter() != null && slider.getSliderAdapter().getCount() == 4
                && count(activity.findViewById(R.id.course_recycler)) == 7 && count(activity.findViewById(R.id.recent_videos_reycler)) == 7);
        await(() -> shown(activity), texts -> texts.containsAll(List.of("Test Series", "SSC Foundation Folder", "Geography: Monsoon", "Priya Sharma")));

        tile(activity, 3).performClick(); // "Test Series"
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** HOME_LAYOUT "doubts": HomeFragment3 shows the slides, the announcement, the server's doubts; a tile opens its screen once, a doubt its replies. */
    @Test
    public void doubtsHomeShowsTheServersDoubtsAndATileOpensItsScreen() throws Exception {
        MainActivity activity = startOn("doubts");
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("HomeFragment") instanceof app.home.HomeFragment3);
        SliderView slider = activity.findViewById(R.id.slider);
        await(() -> slider.getSliderAdapter() != null && slider.getSliderAdapter().getCount() == 4 && count(activity.findViewById(R.id.doubts)) == 6);
        // the testimonials ("Priya Sharma") come by their own request
        await(() -> shown(activity), texts -> texts.containsAll(List.of("Courses", "Priya Sharma", "Is the Preamble enforceable in a court of law?")));

        tile(activity, 0).performClick(); // "Courses"
        assertEquals(CourseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity()); // opened once
        row(activity.findViewById(R.id.doubts), 1).performClick();
        assertEquals(DoubtCommentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

}
