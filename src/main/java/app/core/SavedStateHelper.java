/*
 * Static holder. load wraps the tips from SettingsGuide.forDevice in a new DeviceTips on each
 * call.
 */
package app.core;

import android.app.Application;

/** The settings tips for this device's maker (SettingsGuide.forDevice), for the wizard's permission step. */
public final class SavedStateHelper {
    private SavedStateHelper() {
    }

    public static DeviceTips load(Application app) {
        return new DeviceTips(SettingsGuide.forDevice().tips);
    }
}
