/*
 * Immutable check-in from a four-element array of task id, epoch day, points and confirmed flag;
 * an unconfirmed mark is pending. Numbers are read through Number, so Integer or Long values both
 * convert.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * A check-in of a habit (id is the task's) on a day (epoch day), confirmed by the parent or pending.
 */
public abstract class HabitMark extends DataModel {
    public static final Object[] DEFAULTS = {0L, 0L, 0, false};
    public static final HabitMark$Companion Companion = new HabitMark$Companion();
    public final long id;
    public final long day;
    public final int points;
    public final boolean confirmed;

    protected HabitMark(Object[] f) {
        id = ((Number) f[0]).longValue();
        day = ((Number) f[1]).longValue();
        points = ((Number) f[2]).intValue();
        confirmed = (Boolean) f[3];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {id, day, points, confirmed};
    }
}
