package validation;

import android.util.Patterns;

/** Checks of form fields before they are sent. */
public final class Validators {
    private Validators() {
    }

    /** Has text other than blanks. */
    public static boolean isFilled(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** A name or a choice: filled and not the word "null". */
    public static boolean isValidText(String value) {
        return isFilled(value) && !value.trim().equalsIgnoreCase("null");
    }

    /** Ten digits. */
    public static boolean isValidPhone(String value) {
        return value != null && value.trim().matches("\\d{10}");
    }

    public static boolean isValidEmail(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }
}
