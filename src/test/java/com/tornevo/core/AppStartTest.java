package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.liveskill.design.ssg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ServerFixture;
import app.commerce.AppConfig;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerFixture {

    @Test
    public void launcherActivityShowsContentAreaAndConfigLoads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.content));

        await(() -> AppUtils.getPrefs(context).contains("CONFIGURATION_MODEL"));
        // stubs/server/data/configuration.json sets the slider's scroll time to 4 s (the default is 3).
        assertEquals(4, AppConfig.getSliderScrollTime());
    }
}
