/*
 * A day-plan value made of an allowed-minutes count and a list of TimeWindow entries, stored
 * positionally for DataModel. normalized returns a new plan with every number clamped into
 * 0..1440, the minutes in one day.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A day plan of the rules: the minutes allowed (0 = no limit) and the windows watching is allowed in
 * (none = all day).
 */
public final class Choice extends DataModel {
    public static final Object[] DEFAULTS = {0, Collections.emptyList()};
    public final int minutes;
    public final List windows;

    public Choice(Object[] f) {
        // The Number cast accepts any boxed numeric type a decoder produces.
        minutes = ((Number) f[0]).intValue();
        windows = (List) f[1];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {minutes, windows};
    }

    public Choice(int minutes, List windows) {
        this(new Object[] {minutes, windows});
    }

    /** Minutes and window bounds kept within a day. */
    public final Choice normalized() {
        // For example, a window 1380..1500 becomes 1380..1440 and -30..60 becomes 0..60. Start is
        // never compared with end, so a reversed window stays reversed.
        ArrayList clamped = new ArrayList();
        for (Object window : windows) {
            TimeWindow w = (TimeWindow) window;
            clamped.add(new TimeWindow(3, Math.max(0, Math.min(1440, w.start)), Math.max(0, Math.min(1440, w.end))));
        }
        return new Choice(Math.max(0, Math.min(1440, minutes)), clamped);
    }
}
