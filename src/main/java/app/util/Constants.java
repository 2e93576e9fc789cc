package app.util;

/** Keys the app passes to outside services. */
public final class Constants {
    /** The YouTube player's developer key; none is set in this build. */
    public static final String API_KEY = "";

    private Constants() {
    }
}
