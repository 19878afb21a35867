/*
 * Immutable device and guard settings, built from a ten-element array; fields() returns the same
 * ten in order. enabled and serviceEnabled are second names for guardEnabled, and selectedGift is
 * a second name for deviceKey. copy builds a changed StartupFlags from an existing Settings.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;
import app.core.SafetyFlags;
import app.core.Schedule;
import app.core.ScheduleConfig;
import app.core.StartupFlags;

/**
 * The device and guard settings (pref "settings").
 */
public abstract class Settings extends DataModel {
    /**
     * Defaults: guard off, settings lock off, sound on, animation null, resume and phone
     * management on, an empty device key, an empty schedule, the default uninstall defense, and
     * safety flags built from the owner-restriction defaults.
     */
    public static final Object[] DEFAULTS = {false, false, true, null, true, true, "", Schedule.EMPTY, new UninstallDefense(UninstallDefense.DEFAULTS), new SafetyFlags(OwnerRestrictions.DEFAULTS)};
    public static final Settings$Companion Companion = new Settings$Companion();
    public final boolean guardEnabled;
    public final boolean settingsLock;
    public final boolean soundEffects;
    public final Boolean animationEnabled;
    public final boolean resumeAfterUnlock;
    public final boolean phoneManagement;
    public final String deviceKey;
    public final ScheduleConfig schedule;
    public final UninstallDefense uninstallLock;
    public final SafetyFlags safety;
    /** guardEnabled */
    public final boolean enabled;
    /** guardEnabled */
    public final boolean serviceEnabled;
    /** deviceKey */
    public final String selectedGift;

    protected Settings(Object[] f) {
        guardEnabled = (Boolean) f[0];
        settingsLock = (Boolean) f[1];
        soundEffects = (Boolean) f[2];
        // animationEnabled stays a boxed Boolean so it can hold the null default; every other flag
        // here unboxes and needs a real value.
        animationEnabled = (Boolean) f[3];
        resumeAfterUnlock = (Boolean) f[4];
        phoneManagement = (Boolean) f[5];
        deviceKey = (String) f[6];
        schedule = (ScheduleConfig) f[7];
        uninstallLock = (UninstallDefense) f[8];
        safety = (SafetyFlags) f[9];
        enabled = guardEnabled;
        serviceEnabled = guardEnabled;
        selectedGift = deviceKey;
    }

    @Override
    public final Object[] fields() {
        return new Object[] {guardEnabled, settingsLock, soundEffects, animationEnabled, resumeAfterUnlock, phoneManagement, deviceKey, schedule, uninstallLock, safety};
    }

    /** copy$default over the first nine fields; safety is kept. */
    public static StartupFlags copy(Settings settings, boolean guardEnabled, boolean settingsLock, boolean soundEffects, Object animationEnabled, boolean resumeAfterUnlock,
            boolean phoneManagement, Object deviceKey, Object schedule, Object uninstallLock, int mask) {
        // The nine given values line up with fields 0 to 8, so 0 is the start index; safety, at
        // index 9, has no parameter.
        return new StartupFlags(merge(settings.fields(), mask, 0, guardEnabled, settingsLock, soundEffects, animationEnabled, resumeAfterUnlock, phoneManagement, deviceKey, schedule, uninstallLock));
    }
}
