/*
 * Device-policy helpers for the guard. applyRestrictions maps the owner restriction flags onto
 * uninstall blocking and three user restrictions. teardownAllPermissions first turns every
 * restriction back to the default flags, then gives up device owner and device admin, and finally
 * removes this package's accessibility services from the secure settings list. Each step acts only
 * where the app holds the matching role or permission.
 */
package app.core;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserManager;
import android.provider.Settings;
import com.zalsavo.tv.core.OwnerRestrictions;
import com.zalsavo.tv.guard.AdminReceiver;
import java.util.ArrayList;
import java.util.List;

/** The system-side protection: the device-owner restrictions, and taking every grant back when the parent turns it off. */
public final class Guard {
    /**
     * Kept in the same order as the on array in applyRestrictions: index 0 pairs with blockStop, 1
     * with blockDateChange and 2 with blockSafeMode.
     */
    static final String[] RESTRICTIONS = {UserManager.DISALLOW_APPS_CONTROL, UserManager.DISALLOW_CONFIG_DATE_TIME, UserManager.DISALLOW_SAFE_BOOT};

    private Guard() {
    }

    /** Applies the four owner restrictions while the app is device owner; otherwise they cannot be set. */
    public static void applyRestrictions(Context context, OwnerRestrictions restrictions) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (!dpm.isDeviceOwnerApp(context.getPackageName())) return;
        ComponentName admin = new ComponentName(context, AdminReceiver.class);
        dpm.setUninstallBlocked(admin, context.getPackageName(), restrictions.blockUninstall);
        boolean[] on = {restrictions.blockStop, restrictions.blockDateChange, restrictions.blockSafeMode};
        for (int i = 0; i < on.length; i++) {
            // Every flag either adds or clears its restriction, so a flag turned off lifts a
            // restriction set by an earlier call.
            if (on[i]) dpm.addUserRestriction(admin, RESTRICTIONS[i]); else dpm.clearUserRestriction(admin, RESTRICTIONS[i]);
        }
    }

    /**
     * Takes back what the guard was granted: the owner restrictions and the device owner, the device admin, and (with
     * the secure-settings grant) this app's accessibility service.
     */
    public static void teardownAllPermissions(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        String pkg = context.getPackageName();
        ComponentName admin = new ComponentName(context, AdminReceiver.class);
        if (dpm.isDeviceOwnerApp(pkg)) {
            // This must run before clearDeviceOwnerApp, because once the app is no longer owner,
            // applyRestrictions returns early and changes nothing.
            applyRestrictions(context, new SafetyFlags(OwnerRestrictions.DEFAULTS.clone()));
            dpm.clearDeviceOwnerApp(pkg);
        }
        if (dpm.isAdminActive(admin)) dpm.removeActiveAdmin(admin);
        if (context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED) {
            String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            List<String> kept = new ArrayList<>();
            // A missing setting counts as empty. Entries are colon-separated component names, and
            // this package's entries begin with its name and a slash; empty entries are dropped.
            for (String service : enabled == null ? new String[0] : enabled.split(":")) {
                if (!service.isEmpty() && !service.startsWith(pkg + "/")) kept.add(service);
            }
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, String.join(":", kept));
        }
    }
}
