/*
 * Formats a minute-of-day count as zero-padded hours and minutes.
 */
package com.zalsavo.tv.rules;

import java.util.Locale;

public final class TimeWindow$Companion {
    /** A minute of the day as the time-window sliders show it, e.g. 1290 as "21:30". */
    public static String fromValue(int minutes) {
        // Hours never wrap: 1440 gives "24:00".
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
