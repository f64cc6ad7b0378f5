/*
 * Both overloads share one pattern whose Z is a literal, so the format's zone has to be set to
 * UTC; an unparseable string gives null just as null input does.
 */
package message.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Messenger times as ISO-8601 strings in UTC, e.g. 2019-03-01T09:30:00.000Z. Null in gives null out.
 */
public class DateUtil {

    /**
     * A new SimpleDateFormat is made on every call because that class is not thread-safe, and
     * these static methods may be called from any thread.
     */
    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static Date convert(String date) {
        if (date == null) {
            return null;
        }
        try {
            return format().parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String convert(Date date) {
        return date == null ? null : format().format(date);
    }
}
