package com.rendaro.ginkgohome.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the time picker writes them.
 */
public class DateUtil {

    /**
     * The weekday of a "yyyy-M-d" date, 1 = Monday .. 7 = Sunday (as TimeBean.getWeek() counts);
     * -1 when the text is no date.
     */
    public static int getDayofWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // "M" and "d" accept one or two digits. SimpleDateFormat is lenient by default, so an
            // out-of-range month or day rolls over instead of failing.
            calendar.setTime(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return -1;
        }
        // Calendar counts Sunday 1 to Saturday 7. Minus one gives Monday 1 to Saturday 6, and
        // Sunday's 0 becomes 7.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return week < 1 ? 7 : week;
    }
}
