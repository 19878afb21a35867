/*
 * Immutable snapshot of the quiz adventure, built from a positional array in the order level, exp,
 * wins; fields() returns the same three for storing, and checkpointSize is derived from level.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * The quiz adventure's progress (pref "adventure").
 */
public abstract class AdventureState extends DataModel {
    public static final Object[] DEFAULTS = {1, 0, 0};
    public static final AdventureState$Companion Companion = new AdventureState$Companion();
    public final int level;
    public final int exp;
    public final int wins;
    /** The questions of the current checkpoint battle (not stored): 5, one more every five levels, at most 10. */
    public final int checkpointSize;

    protected AdventureState(Object[] f) {
        level = ((Number) f[0]).intValue();
        exp = ((Number) f[1]).intValue();
        wins = ((Number) f[2]).intValue();
        // Worked: level 1 gives 5, level 6 gives 6, and level 26 or above gives 10; level 0 also
        // gives 5 because integer division truncates toward zero.
        checkpointSize = Math.min(10, 5 + (level - 1) / 5);
    }

    @Override
    public final Object[] fields() {
        return new Object[] {level, exp, wins};
    }
}
