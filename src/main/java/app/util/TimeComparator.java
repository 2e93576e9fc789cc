package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/** Orders time strings ("hh:mm aa") by the time they give in the format. */
final class TimeComparator implements Comparator<Object> {
    private final SimpleDateFormat format;

    TimeComparator(SimpleDateFormat format) {
        this.format = format;
    }

    @Override
    public int compare(Object a, Object b) {
        try {
            return format.parse(String.valueOf(a)).compareTo(format.parse(String.valueOf(b)));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
