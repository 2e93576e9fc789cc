package config;

/** Build-time settings of the app. */
public final class AppSettings {
    /** Screens with test content are kept out of screenshots and the recent-apps preview. */
    public static boolean secureScreen = true;

    private AppSettings() {
    }
}
