package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.listeners.GoogleSignInTokenTest.next;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.liveskill.design.ssg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ServerFixture;
import app.home.HomeFragment4;
import app.listeners.MainActivityTask;
import app.listeners.UpdateInfoListener;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerFixture {
    private Context context;

    @Before
    public void storeServerConfig() throws Exception {
        context = RuntimeEnvironment.getApplication();
        loadConfig(true);
    }

    /** The config's tabs, by position after Home; the bar holds five, so the sixth (Shorts) is left out. */
    @Test
    public void bottomNavigationFollowsConfig() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = activity.navigation.getMenu();
        assertEquals(5, menu.size());
        String[] titles = {"Home", "My Courses", "Purchases", "Markets", "Profile"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
        assertEquals(R.id.navigation_home, menu.getItem(0).getItemId());
        assertEquals(R.id.navigation_profile, menu.getItem(4).getItemId());
    }

    @Test
    public void menuSettingsOpensSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_menu).performClick();
        assertTrue(activity.menuDialog.isShowing());
        activity.menuDialog.findViewById(R.id.menu_settings).performClick();
        assertTrue(!activity.menuDialog.isShowing());
        SettingActivity settings = next(activity, SettingActivity.class);
        assertEquals("Screenshots: off", ((TextView) settings.findViewById(R.id.setting_screenshot)).getText().toString());
        // the remote config's value (the stand-in has no console); seven taps on the row fetch it (SharedClickListener case 24)
        FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase").setFetched("ACTIVATE_SCREENSHOT", "true");
        for (int i = 0; i < 7; i++) settings.findViewById(R.id.setting_screenshot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.setting_screenshot).performClick();
        assertEquals("Screenshot Already Enabled", ShadowToast.getTextOfLatestToast());
    }

    /** The tiles home's language row (hidden, as the first commit leaves it) switches en to hi and starts the launcher again (ClickHandler 7). */
    @Test
    public void languageRowSwitchesTheLanguage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment4 home = (HomeFragment4) activity.getSupportFragmentManager().findFragmentByTag("SettingsFragment");
        home.binding.languageHolder.performClick();
        assertTrue(activity.isFinishing());
        MainActivity again = next(activity, MainActivity.class);
        again.findViewById(R.id.main_menu).performClick();
        again.menuDialog.findViewById(R.id.menu_settings).performClick();
        assertEquals("Language: hi", ((TextView) next(again, SettingActivity.class).findViewById(R.id.setting_language)).getText().toString());
    }

    /** Pop-ups fetched on one start are shown by the pop-up task (the first, outside continuous mode). */
    @Test
    public void popUpTaskShowsFetchedPopUp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.popUpViewModel.getPopUps() != null);
        new MainActivityTask(activity, 0).run();
        shadowOf(Looper.getMainLooper()).idle(); // the pop-up is shown from a posted runnable
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Prelims crash course: enrolment open", ((TextView) dialog.findViewById(R.id.pop_up_title)).getText().toString());
    }

    /** A flexible update is started when the store offers one; once downloaded, the check on return offers the restart. */
    @Test
    public void downloadedUpdateOffersRestart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        activity.appUpdateManager = updates;
        activity.inAppUpdateEnabled = true;
        updates.setUpdateAvailable(2);
        updates.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(activity, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isConfirmationDialogVisible());
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        new MainActivityTask(activity, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.alertDialog.isShowing());
    }

    /** The topics that the server's configuration names are subscribed when the app starts after loading it. */
    @Test
    public void configuredTopicsAreSubscribedOnStart() throws Exception {
        await(() -> AppUtils.getPrefs(context).contains("FIREBASE_ALL_COURSES"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(FirebaseMessaging.getInstance().getTopics().containsAll(java.util.List.of(
                "com.liveskill.design.ssg-course-all", "com.liveskill.design.ssg-free-course-all", "com.liveskill.design.ssg-test-series-all")));
        assertTrue(AppUtils.getPrefs(context).getString("FIREBASE_SLUGS", "").contains("com.liveskill.design.ssg-test-series-all"));
    }
}
