/*
 * Immutable uninstall-lock policy: whether it is on, the name of the action, and after how many
 * attempts it fires. The defaults are off, the lock action and three attempts, and unlike the
 * other models its constructor is public.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * What the uninstall lock does when the child keeps opening protected settings pages.
 */
public final class UninstallDefense extends DataModel {
    public static final Object[] DEFAULTS = {false, "lock", 3};
    public static final UninstallDefense$Companion Companion = new UninstallDefense$Companion();
    public final boolean enabled;
    public final String violationAction;
    public final int violationCount;

    public UninstallDefense(Object[] f) {
        enabled = (Boolean) f[0];
        violationAction = (String) f[1];
        violationCount = ((Number) f[2]).intValue();
    }

    @Override
    public final Object[] fields() {
        return new Object[] {enabled, violationAction, violationCount};
    }
}
