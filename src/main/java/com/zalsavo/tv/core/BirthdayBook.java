/*
 * Immutable holder of the family birthday list, read from and written back as a one-element field
 * array whose default is an empty list.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;
import java.util.Collections;
import java.util.List;

/**
 * The family birthdays (pref "family").
 */
public abstract class BirthdayBook extends DataModel {
    public static final Object[] DEFAULTS = {Collections.emptyList()};
    public static final BirthdayBook$Companion Companion = new BirthdayBook$Companion();
    public final List members;

    protected BirthdayBook(Object[] f) {
        members = (List) f[0];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {members};
    }
}
