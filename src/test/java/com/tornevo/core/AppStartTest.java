package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.commerce.AppConfig;
import app.util.AppUtils;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void launcherActivityShowsContentAreaAndConfigLoads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.content));

        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !AppUtils.getPrefs(context).contains("CONFIGURATION_MODEL"); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the server's configuration is kept", AppUtils.getPrefs(context).contains("CONFIGURATION_MODEL"));
        // stubs/server/data/configuration.json sets the slider's scroll time to 4 s (the default is 3).
        assertEquals(4, AppConfig.getSliderScrollTime());
    }

    /** The start shows the home in the content area: the greeting and its ten tiles; a tile opens its screen. */
    @Test
    public void homeShowsTilesAndATileOpensItsScreen() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
        assertEquals("Hello!", ((TextView) activity.findViewById(R.id.usernamemain)).getText().toString());
        RecyclerView tiles = activity.findViewById(R.id.recyclegrid);
        assertEquals(10, tiles.getAdapter().getItemCount());
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        tiles.getChildAt(3).performClick(); // "Test Series"
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
