/*
 * Immutable daily habit from a six-element array (id, title, icon, points, required, enabled),
 * written back by fields() in the same order. A new task is optional and enabled by default.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * One daily habit: its glyph, points, and whether it is required and enabled.
 */
public abstract class HabitTask extends DataModel {
    public static final Object[] DEFAULTS = {0L, "", "", 0, false, true};
    public static final HabitTask$Companion Companion = new HabitTask$Companion();
    public final long id;
    public final String title;
    public final String icon;
    public final int points;
    public final boolean required;
    public final boolean enabled;

    protected HabitTask(Object[] f) {
        id = ((Number) f[0]).longValue();
        title = (String) f[1];
        icon = (String) f[2];
        points = ((Number) f[3]).intValue();
        // Unboxing a null Boolean here would throw, so the array must hold real true or false
        // values.
        required = (Boolean) f[4];
        enabled = (Boolean) f[5];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {id, title, icon, points, required, enabled};
    }
}
