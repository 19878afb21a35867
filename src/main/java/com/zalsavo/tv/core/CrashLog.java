/*
 * Immutable crash record read from a three-element array of crash times, safe-mode end and last
 * error; millis is a second name for safeModeUntil and is not stored.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;
import java.util.Collections;
import java.util.List;

/**
 * Recent crashes (pref "crash"): their times, the end of safe mode and the last error.
 */
public abstract class CrashLog extends DataModel {
    public static final Object[] DEFAULTS = {Collections.emptyList(), 0L, ""};
    public static final CrashLog$Companion Companion = new CrashLog$Companion();
    public final List crashTimes;
    public final long safeModeUntil;
    public final String lastError;
    /** safeModeUntil */
    public final long millis;

    protected CrashLog(Object[] f) {
        crashTimes = (List) f[0];
        // Read through Number, so a stored Integer or Long both convert to long.
        safeModeUntil = ((Number) f[1]).longValue();
        lastError = (String) f[2];
        millis = safeModeUntil;
    }

    @Override
    public final Object[] fields() {
        return new Object[] {crashTimes, safeModeUntil, lastError};
    }
}
