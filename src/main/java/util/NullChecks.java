package util;

/** The parameter check of Kotlin-compiled code: a null argument fails with its name. */
public final class NullChecks {
    public static void requireParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
