/*
 * Holds a daily window as start and end minutes, read from and written back to a two-slot field
 * array.
 */
package com.zalsavo.tv.rules;

import app.core.DataModel;

/**
 * A daily time window from start to end, in minutes of the day.
 */
public abstract class TimeWindow extends DataModel {
    public static final Object[] DEFAULTS = {0, 0};
    public static final TimeWindow$Companion Companion = new TimeWindow$Companion();
    public final int start;
    public final int end;

    protected TimeWindow(Object[] f) {
        // Expects slot 0 as start and slot 1 as end, each any Number, truncated by intValue.
        start = ((Number) f[0]).intValue();
        end = ((Number) f[1]).intValue();
    }

    @Override
    public final Object[] fields() {
        return new Object[] {start, end};
    }
}
