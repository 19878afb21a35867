/*
 * Reads from system services and secure settings whether this app has accessibility, usage access
 * and notifications, and whether it is background-restricted. Each method stands alone, takes any
 * Context and keeps no state.
 */
package app.core;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

/** What the system grants this app, as the self-check reads it. */
public final class PermissionChecks {
    /** Whether an accessibility service of this app is switched on in the system settings. */
    public static boolean isAccessibilityEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting holds component names and is null when nothing is set, which gives false.
        // Requiring the slash after the package keeps a package whose name only begins with this
        // one from matching.
        return enabled != null && enabled.contains(context.getPackageName() + "/");
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts, so a default or ignored mode reads as no usage access.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static DevicePolicyManager devicePolicyManager(Context context) {
        return (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    public static boolean isBackgroundRestricted(Context context) {
        // Below API 28 this is always false, and the ActivityManager is never fetched because the
        // version test short-circuits.
        return Build.VERSION.SDK_INT >= 28 && ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted();
    }

    public static boolean notificationsEnabled(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }
}
