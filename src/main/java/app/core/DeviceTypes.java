/*
 * Decides which DeviceType applies. current first tries the key saved in settings and falls back
 * to detect, which checks the system UI mode, the leanback feature and the smallest screen width.
 * isTv applies current to the app-wide context.
 */
package app.core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/** Finding the device type: by its key, or by what the system says the device is. */
public class DeviceTypes {
    /** The type stored under key; null for none. */
    public static DeviceType fromKey(String key) {
        for (Object type : DeviceType.entries) {
            // The match is exact and case-sensitive, and a null key never matches because equals
            // is called on the entry's name.
            if (((DeviceType) type).name.equals(key)) return (DeviceType) type;
        }
        return null;
    }

    /** TV for a television UI mode or a leanback device, tablet from 600 dp wide, else phone. */
    public static DeviceType detect(Context context) {
        UiModeManager uiMode = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // && binds tighter than ||, so the leanback feature alone gives TV even when no
        // UiModeManager is returned.
        if (uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION
                || context.getPackageManager().hasSystemFeature("android.software.leanback")) {
            return DeviceType.TV;
        }
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? DeviceType.TABLET : DeviceType.PHONE;
    }

    /** The type the settings name, else the detected one. */
    public static DeviceType current(Context context) {
        DeviceType chosen = fromKey(((ControlSettings) AppContext.store().settings.getValue()).deviceKey);
        return chosen != null ? chosen : detect(context);
    }

    /** Whether the device is a TV run by a remote. */
    public static boolean isTv() {
        return current(AppContext.context()) == DeviceType.TV;
    }
}
