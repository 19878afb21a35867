/*
 * Immutable set of four device-owner restriction switches, read from a boolean array in the order
 * uninstall, stop, date change, safe mode. All are off by default, and fields() returns them in
 * the same order for storing.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * The device-owner restrictions the parent switches on.
 */
public abstract class OwnerRestrictions extends DataModel {
    public static final Object[] DEFAULTS = {false, false, false, false};
    public static final OwnerRestrictions$Companion Companion = new OwnerRestrictions$Companion();
    public final boolean blockUninstall;
    public final boolean blockStop;
    public final boolean blockDateChange;
    public final boolean blockSafeMode;

    protected OwnerRestrictions(Object[] f) {
        blockUninstall = (Boolean) f[0];
        blockStop = (Boolean) f[1];
        blockDateChange = (Boolean) f[2];
        blockSafeMode = (Boolean) f[3];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {blockUninstall, blockStop, blockDateChange, blockSafeMode};
    }
}
