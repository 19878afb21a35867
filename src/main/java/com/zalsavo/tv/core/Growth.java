/*
 * Immutable points state from a two-element array, current points and then total earned; balance
 * repeats points and is not stored.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * The child's points (pref "growth"): the balance and all points earned.
 */
public abstract class Growth extends DataModel {
    public static final Object[] DEFAULTS = {0, 0};
    public static final Growth$Companion Companion = new Growth$Companion();
    public final int points;
    public final int earned;
    /** points */
    public final int balance;

    protected Growth(Object[] f) {
        // Both values are read through Number, so an Integer or a Long in the array converts.
        points = ((Number) f[0]).intValue();
        earned = ((Number) f[1]).intValue();
        balance = points;
    }

    @Override
    public final Object[] fields() {
        return new Object[] {points, earned};
    }
}
