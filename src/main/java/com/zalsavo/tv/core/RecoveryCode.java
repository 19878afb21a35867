/*
 * Immutable recovery-code record with the same salt, hash and iteration-count layout as the parent
 * PIN; value repeats hash, and the all-empty defaults are the no-code state.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * The parent's recovery code (pref "recovery"), stored as a salted hash; an empty hash means none was made.
 */
public abstract class RecoveryCode extends DataModel {
    public static final Object[] DEFAULTS = {"", "", 0};
    public static final RecoveryCode$Companion Companion = new RecoveryCode$Companion();
    public final String salt;
    public final String hash;
    public final int iterations;
    /** hash */
    public final String value;

    protected RecoveryCode(Object[] f) {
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
