/*
 * Handles the device-admin lifecycle: each request to disable the admin is counted and logged.
 * Once the uninstall lock is on and the count reaches its limit, the configured action runs and
 * the count starts over. The returned text is the warning Android shows before the user confirms.
 */
package com.zalsavo.tv.guard;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.core.AppContext;
import app.core.EventLog;
import app.core.GuardController;
import app.core.StartupFlags;

import com.zalsavo.tv.core.UninstallDefense;

/**
 * The device admin (and device owner) component. With the uninstall lock on, each attempt to switch it
 * off is logged, and the set number of attempts triggers the parent's chosen action: lock the TV,
 * restart it (device owner only) or only log.
 */
public final class AdminReceiver extends DeviceAdminReceiver {
    /**
     * A static counter shared by every receiver instance in the process; it is not stored, so a
     * process restart starts it from zero.
     */
    static int attempts;

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        UninstallDefense defense = ((StartupFlags) AppContext.store().settings.getValue()).uninstallLock;
        // Counted and logged even when the lock is off, so the log shows every attempt.
        attempts++;
        EventLog.log(AppContext.eventLog(), "protection", "有人尝试停用设备管理器（第 " + attempts + " 次）");
        // Example: with violationCount 3, the first two requests only log and the third runs the
        // action; a limit of 0 or 1 acts on every request.
        if (defense.enabled && attempts >= defense.violationCount) {
            attempts = 0;
            if (defense.violationAction.equals("lock")) {
                GuardController guard = AppContext.guardController();
                // Sets the parent lock, then asks the guard to refresh so that the lock takes
                // effect.
                guard.parentLock = true;
                guard.launchRefresh();
            } else if (defense.violationAction.equals("reboot")) {
                DevicePolicyManager policy = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
                // Rebooting needs API 24 and device-owner status; otherwise, as with any other
                // action name, the attempt is only logged.
                if (Build.VERSION.SDK_INT >= 24 && policy.isDeviceOwnerApp(context.getPackageName())) {
                    policy.reboot(new ComponentName(context, AdminReceiver.class));
                }
            }
        }
        return "停用后一鹿成长将无法阻止卸载。请先在家长中心「停用与卸载」中按步骤操作。";
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        EventLog.log(AppContext.eventLog(), "protection", "设备管理器已停用");
    }
}
