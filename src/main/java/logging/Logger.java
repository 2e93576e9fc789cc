/*
 * Static logging facade over Timber. log and debug both go to the debug level, info to info, and
 * the three error overloads to error with a message, a throwable or both. The private constructor
 * keeps it from being instantiated.
 */
package logging;

import timber.log.Timber;

/** The app's log: one wrapper over Timber (also imported as app.util/app.logging/app.log Logger and logging.DebugLogger). */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
