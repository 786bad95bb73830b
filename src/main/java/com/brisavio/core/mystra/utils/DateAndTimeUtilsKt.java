/*
 * Builds a UTC day range for mpx date filters from a day offset counted from the current instant.
 */
package com.brisavio.core.mystra.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateAndTimeUtilsKt {
    /**
     * The whole UTC day dayOffset days from today, as an mpx date range: for -1 on 2024-05-10 it
     * gives "2024-05-09T00:00:00Z~2024-05-09T23:59:59Z". Used for byPubDate paging by day.
     */
    public static final String formatDate(int dayOffset) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
        // Adding to DAY_OF_MONTH carries into the month and year, so -1 on the first of a month
        // lands on the last day of the month before.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        // The calendar and the formatter both use UTC; without this line the formatter's default
        // zone could print a different day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String day = format.format(calendar.getTime());
        return day + "T00:00:00Z~" + day + "T23:59:59Z";
    }
}
