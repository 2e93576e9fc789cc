package app.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    /** The server's sample config, once stored, answers both the static getters and the config paths. */
    @Test
    public void storedServerConfigAnswersGetters() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.data"), "configuration.json")),
                StandardCharsets.UTF_8);
        AppConfig.save(context, json);

        assertEquals(json, AppUtils.getPrefs(context).getString(AppConfig.PREF_KEY, null));
        assertTrue(AppConfig.INSTANCE.hasConfig());
        assertTrue(AppConfig.isTestimonialsEnabled());
        assertFalse(AppConfig.isSliderHidden());
        assertEquals("SSC", AppConfig.getPaidFilterOne());
        assertEquals("SSC", AppConfig.getLiveBatchFilter());
        assertEquals("Banking", AppConfig.getFolderCourse2Filter());
        assertEquals(4, AppConfig.getSliderScrollTime());
        assertEquals("1", AppConfig.instance.getConfig().getQuiz().getQUIZ_RANK_ENABLED());
        assertEquals("30", AppConfig.INSTANCE.getConfig().getCourse().getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME());
        assertFalse(AppUtils.isGooglePlayBilling());
    }
}
