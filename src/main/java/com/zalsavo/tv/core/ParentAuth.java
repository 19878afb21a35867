/*
 * Immutable PIN record from a salt, hash and iteration-count array; value is a second name for
 * hash. The defaults, two empty strings and 0 iterations, are the no-PIN state.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * The parent PIN (pref "parent"), stored as a salted hash; an empty hash means no PIN is set.
 */
public abstract class ParentAuth extends DataModel {
    public static final Object[] DEFAULTS = {"", "", 0};
    public static final ParentAuth$Companion Companion = new ParentAuth$Companion();
    public final String salt;
    public final String hash;
    public final int iterations;
    /** hash */
    public final String value;

    protected ParentAuth(Object[] f) {
        salt = (String) f[0];
        hash = (String) f[1];
        iterations = ((Number) f[2]).intValue();
        value = hash;
    }

    @Override
    public final Object[] fields() {
        return new Object[] {salt, hash, iterations};
    }
}
