package common.kit.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times in epoch milliseconds, in the device's time zone.
 */
public final class TimeFormatter {

    /**
     * The full date and time, e.g. "2024-03-05 14:07".
     */
    public static String format(long millis) {
        return format(millis, true);
    }

    /**
     * With full false, the date part shrinks as the time gets closer: "14:07" today,
     * "03-05 14:07" earlier this year, "2023-12-30 14:07" before that.
     */
    public static String format(long millis, boolean full) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        String pattern = "yyyy-MM-dd HH:mm";
        if (!full && now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            pattern = now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Whole seconds of a duration in milliseconds, rounded down.
     */
    public static long toSeconds(long millis) {
        return millis / 1000;
    }
}
