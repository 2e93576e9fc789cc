/*
 * Static helpers that check whether a date falls today or yesterday and format a date for a chat
 * list's day header. They use the device's default time zone and locale.
 */
package dates;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates for chat lists: day checks and the header patterns. */
public final class DateUtil {
    private DateUtil() {
    }

    /** Turns a message date into the list's day header. */
    public interface DateFormatCallback {
        String format(Date date);
    }

    public enum DatePattern {
        STRING_DAY_MONTH_YEAR("d MMMM yyyy");

        public final String pattern;

        DatePattern(String pattern) {
            this.pattern = pattern;
        }
    }

    public static String format(Date date, DatePattern pattern) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe.
        // STRING_DAY_MONTH_YEAR gives an unpadded day, the full month name and a four-digit year.
        return new SimpleDateFormat(pattern.pattern, Locale.getDefault()).format(date);
    }

    public static boolean isToday(Date date) {
        return sameDay(date, Calendar.getInstance());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so on the first day of a year "yesterday"
        // falls in the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return sameDay(date, yesterday);
    }

    private static boolean sameDay(Date date, Calendar day) {
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        // Both year and day-of-year must match. Comparing day-of-year alone would also match the
        // same day in other years.
        return other.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && other.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
