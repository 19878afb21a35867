/*
 * Immutable birthday of one family member, built from a name, month and day array; isSetUp tells
 * whether a date was entered, and label formats it for display.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * One family member's birthday; month and day are 0 until set.
 */
public abstract class FamilyBirthday extends DataModel {
    public static final Object[] DEFAULTS = {"", 0, 0};
    public static final FamilyBirthday$Companion Companion = new FamilyBirthday$Companion();
    public final String name;
    public final int month;
    public final int day;

    protected FamilyBirthday(Object[] f) {
        name = (String) f[0];
        month = ((Number) f[1]).intValue();
        day = ((Number) f[2]).intValue();
    }

    @Override
    public final Object[] fields() {
        return new Object[] {name, month, day};
    }

    public final boolean isSetUp() {
        // Both parts must be positive, so the 0/0 default, or any zero part, counts as not set.
        return month > 0 && day > 0;
    }

    /** The date as shown, e.g. "3月8日". */
    public final String label() {
        // Does not check isSetUp: an unset entry renders as 0月0日.
        return month + "月" + day + "日";
    }
}
