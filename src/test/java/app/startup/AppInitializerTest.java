/*
 * Checks that getting the startup initializer for the application records the profile installer
 * initializer in its initialized map.
 */
package app.startup;

import static org.junit.Assert.assertTrue;

import androidx.profileinstaller.ProfileInstallerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

    @Test
    public void appStartRunsTheInitializersTheManifestLists() {
        AppInitializer initializer = AppInitializer.getInstance(RuntimeEnvironment.getApplication());
        // The map is keyed by initializer class, so containsKey shows that
        // ProfileInstallerInitializer ran during startup.
        assertTrue(initializer.initialized.containsKey(ProfileInstallerInitializer.class));
    }
}
