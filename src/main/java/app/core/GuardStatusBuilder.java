/*
 * Builds the list of health checks the guard shows about its own setup: accessibility, overlay,
 * usage access, background and battery limits, device admin and owner, boot recovery, time,
 * parental PIN, network and package integrity. buildChecks reads the relevant permission and
 * system state near the top. It then turns each result into a CheckItem with a level, a status
 * text and an optional fix: settings intents, an ADB command or a named RepairAction. A safe-mode
 * entry is put at the front when active, and a package-integrity entry goes at the end when a
 * report is available. The finished list is stored in mutableState, which observedState wraps for
 * collectors, and is also returned.
 */
package app.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.zalsavo.tv.guard.AdminReceiver;
import com.zalsavo.tv.guard.GuardianService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GuardStatusBuilder {

    public final Application app;

    /**
     * Starts from InitialValues.EMPTY and is overwritten with the whole check list at the end of
     * every buildChecks call.
     */
    public final StateHolder mutableState;

    /**
     * Built from mutableState by FlowUtils.asFlow, so readers see the same list buildChecks stores
     * there.
     */
    public final ReadOnlyStateHolder observedState;

    public Map extras;

    public GuardStatusBuilder(Application app) {
        this.app = app;
        this.mutableState = StateHolderFactory.create(InitialValues.EMPTY);
        this.observedState = FlowUtils.asFlow(mutableState);
        this.extras = EmptyMaps.MAP;
    }

    /**
     * Rebuilds the full list on every call rather than updating entries in place; entries come in
     * a fixed order, except for the optional notification, safe-mode and integrity entries.
     */
    public final ArrayList buildChecks() {
        /**
         * Device-integration health diagnostics.
         */
        Application context = app;
        String packageName = context.getPackageName();
        GuardController controller = AppContext.guardController();
        boolean accessibilityConnected = PermissionChecks.isAccessibilityEnabled(context);
        // This differs from accessibilityConnected: that one comes from the system setting, while
        // this one tests whether the controller currently holds a live service instance, so the
        // service can be enabled but not yet bound.
        boolean accessibilityRunning = (controller.accessibilityService != null);
        boolean overlayAllowed = Settings.canDrawOverlays(context);
        boolean usageGranted = PermissionChecks.hasUsageAccess(context);
        // "power" is the PowerManager system service name; the cast assumes the service is
        // present.
        Object powerRaw = context.getSystemService("power");
        boolean ignoringBattery = ((PowerManager) powerRaw).isIgnoringBatteryOptimizations(context.getPackageName());
        boolean adminActive = PermissionChecks.devicePolicyManager(context).isAdminActive(new ComponentName(context, AdminReceiver.class));
        boolean deviceOwner = PermissionChecks.devicePolicyManager(context).isDeviceOwnerApp(context.getPackageName());
        boolean writeSecure = (context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == android.content.pm.PackageManager.PERMISSION_GRANTED);
        // Taken once so the loop age, the tracker record and the safe-mode deadline are all judged
        // against the same instant.
        long now = AppContext.timeSource().now();

        ArrayList checks = new ArrayList();
        // Running gives OK; enabled in settings but not bound gives WARN with a hint to restart
        // the TV; not enabled gives FAIL.
        CheckLevel coreLevel = accessibilityRunning ? CheckLevel.OK : accessibilityConnected ? CheckLevel.WARN : CheckLevel.FAIL;
        String coreStatus = accessibilityRunning ? "已开启并正在运行" : accessibilityConnected ? "已开启，但系统尚未连接服务（可重启电视后再检查）" : "未开启";
        // The settings link is dropped only when both flags are true, so a running service whose
        // setting reads as off still gets a link.
        SettingsLink coreLink = (accessibilityConnected && accessibilityRunning) ? null : new SettingsLink(ComposeHelpersKt.singletonListOf(new Intent("android.settings.ACCESSIBILITY_SETTINGS")), "在「无障碍」中找到「一鹿成长守护」并开启");
        checks.add(new CheckItem("a11y", "守护核心（无障碍服务）", coreLevel, coreStatus, "开机自动恢复、即时识别正在使用的应用、在任何画面上方显示答题/休息界面、保护「设置」中的一鹿成长页面。一鹿成长只识别窗口所属的应用；开启「保护设置页面」时，会在系统设置、安装器等页面里查找「一鹿成长」字样。这些内容不保存、不上传。", coreLink, true));

        // A missing overlay permission is only OPTIONAL while accessibility is running, because
        // that layer can already draw the lock screens; without it the overlay is the fallback, so
        // its absence is FAIL.
        CheckLevel overlayLevel2 = overlayAllowed ? CheckLevel.OK : accessibilityRunning ? CheckLevel.OPTIONAL : CheckLevel.FAIL;
        String overlayStatus = overlayAllowed ? "已允许" : "未允许";
        // The package-scoped overlay page is listed ahead of the generic overlay settings page.
        SettingsLink overlayLink = overlayAllowed ? null : new SettingsLink(ComposeHelpersKt.listOfArgs(new Intent[]{new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())), new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")}), "允许「一鹿成长」显示在其他应用上层");
        checks.add(new CheckItem("overlay", "显示在其他应用上层（悬浮窗）", overlayLevel2, overlayStatus, "无障碍服务不可用时的备用遮罩方式；也是部分系统允许后台弹出锁屏的前提。", overlayLink, 64));

        // Usage access is a fallback for spotting the foreground app, so without it the level is
        // OPTIONAL if accessibility runs and WARN otherwise, never FAIL.
        CheckLevel usageLevel = usageGranted ? CheckLevel.OK : accessibilityRunning ? CheckLevel.OPTIONAL : CheckLevel.WARN;
        String usageStatus = usageGranted ? "已允许" : "未允许";
        SettingsLink usageLink;
        if (usageGranted) {
            usageLink = null;
        } else {
            Intent usageIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            // Package-scoped usage access page exists only on Android 10+
            if (Build.VERSION.SDK_INT >= 29) {
                usageIntent.setData(Uri.parse("package:" + context.getPackageName()));
            }
            usageLink = new SettingsLink(ComposeHelpersKt.listOfArgs(new Intent[]{usageIntent, new Intent("android.settings.USAGE_ACCESS_SETTINGS")}), "在列表中找到「一鹿成长」并允许");
        }
        checks.add(new CheckItem("usage", "使用情况访问权限", usageLevel, usageStatus, "备用的前台应用识别方式，并用于给家长生成分应用的观看报告。", usageLink, 64));

        boolean backgroundRestricted = PermissionChecks.isBackgroundRestricted(context);
        // A system background restriction is FAIL. Without one, the level is WARN if battery
        // optimization still applies and INFO if it does not. It is never OK, because vendor
        // autostart switches cannot be read.
        CheckLevel bgLevel = backgroundRestricted ? CheckLevel.FAIL : (!ignoringBattery ? CheckLevel.WARN : CheckLevel.INFO);
        String bgStatus = backgroundRestricted ? "系统已限制后台运行" : "系统后台限制未启用；厂商自启开关仍需手动检查";
        SettingsLink bgLink = new SettingsLink(ComposeHelpersKt.singletonListOf(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()))), "检查后台运行、电池优化与自启动；完成后从家长中心重新自检");
        checks.add(new CheckItem("background", "后台与自启动限制", bgLevel, bgStatus, "请在电视管家中允许自启动、关联启动和后台运行，并加入清理白名单。普通应用无法读取或修改所有品牌的专有开关。", bgLink, backgroundRestricted));

        // Both the level and the restart_guard repair follow GuardianService.f; when it is false,
        // the status text quotes GuardianService.g if that is non-null.
        boolean guardianAlive = GuardianService.f;
        CheckLevel serviceLevel = guardianAlive ? CheckLevel.OK : CheckLevel.WARN;
        String serviceStatus = guardianAlive ? "正在运行" : "尚未启动或被系统限制（" + ((GuardianService.g != null) ? GuardianService.g : "等待系统允许") + "）";
        String restartRepair = GuardianService.f ? null : "restart_guard";
        checks.add(new CheckItem("service", "前台守护服务", serviceLevel, serviceStatus, "无障碍与前台服务互为补充。重新打开应用可在前台重试启动；后台保活不能保证抵抗强行停止。", (restartRepair == null) ? null : new RepairAction(restartRepair), 64));

        GuardController controller2 = controller;
        long stamp = controller2.lastSampleTime;
        long age = now - stamp;
        // A missing stamp or one 5000 ms or more old counts as stopped. For example, stamp 1000
        // and now 7000 give an age of 6000, so the level is FAIL with a restart_guard repair.
        CheckLevel loopLevel = (stamp <= 0 || age >= 5000) ? CheckLevel.FAIL : CheckLevel.OK;
        String loopStatus = (stamp <= 0 || age >= 5000) ? "未在运行" : "运行中（每秒检查一次）";
        // The repair is keyed on age alone, not on the stamp <= 0 test used for the level.
        String loopRepair = age < 5000 ? null : "restart_guard";
        checks.add(new CheckItem("loop", "计时守护运行状态", loopLevel, loopStatus, "负责计时、休息与答题提醒。", (loopRepair == null) ? null : new RepairAction(loopRepair), true));

        StateTracker tracker = controller2.stateTracker;
        Set overlayState = StateTracker.DEFAULTS;
        // Recording must come before the next line, which reads currentApp from this same tracker.
        tracker.record(now, accessibilityRunning, null);
        // OK needs either accessibility with a known current app, or usage access; otherwise
        // per-app rules cannot work and the level is WARN.
        CheckLevel fgLevel = ((accessibilityRunning && controller2.stateTracker.currentApp != null) || usageGranted) ? CheckLevel.OK : CheckLevel.WARN;
        String fgStatus = accessibilityRunning ? "无障碍实时识别" : (usageGranted ? "使用情况记录识别（约 2 秒延迟）" : "无法识别：电视亮屏即计时，无法按应用设置规则");
        checks.add(new CheckItem("foreground", "前台应用识别", fgLevel, fgStatus, "用于「白名单应用不计时」「禁用指定应用」和分应用报告。", null, 96));

        // Either drawing path is enough for OK; the status names accessibility first because it is
        // preferred when both exist.
        CheckLevel lockLevel = (accessibilityRunning || overlayAllowed) ? CheckLevel.OK : CheckLevel.WARN;
        String lockStatus = accessibilityRunning ? "无障碍层（最稳）" : (overlayAllowed ? "悬浮窗层" : "仅能以普通界面方式弹出，部分系统可能被其他应用盖住");
        checks.add(new CheckItem("lockwin", "锁定画面显示方式", lockLevel, lockStatus, "答题、休息、到时界面需要盖在视频上方。", null, 96));

        CheckLevel batteryLevel;
        String batteryStatus;
        SettingsLink batteryLink;
        if (ignoringBattery) {
            batteryLevel = CheckLevel.OK;
            batteryStatus = "已加入电池优化白名单";
            batteryLink = null;
        } else {
            batteryLevel = CheckLevel.WARN;
            batteryStatus = "未加入白名单";
            // Asks for the per-app exemption first, with the general battery-optimization list as
            // the second intent.
            batteryLink = new SettingsLink(ComposeHelpersKt.listOfArgs(new Intent[]{new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName())), new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")}), "选择「允许」或将一鹿成长设为「不优化」");
        }
        checks.add(new CheckItem("battery", "后台运行不被省电清理", batteryLevel, batteryStatus, "防止系统省电策略或「一键清理」结束守护。电视通常插电使用，开启后几乎不增加耗电。", batteryLink, 64));

        CheckLevel adminLevel;
        String adminStatus;
        SettingsLink adminLink;
        if (adminActive) {
            adminLevel = CheckLevel.OK;
            adminStatus = "已启用：增加卸载确认门槛；实际限制取决于系统";
            adminLink = null;
        } else {
            adminLevel = CheckLevel.WARN;
            adminStatus = "未激活";
            // The ADD_DEVICE_ADMIN request carries this app's receiver component and the
            // explanation text that the system activation screen shows.
            Intent addAdmin = new Intent("android.app.action.ADD_DEVICE_ADMIN").putExtra("android.app.extra.DEVICE_ADMIN", new ComponentName(context, AdminReceiver.class)).putExtra("android.app.extra.ADD_EXPLANATION", "开启后可增加卸载前的确认门槛，实际保护程度取决于电视系统。只有设备所有者模式才能施加更强的系统限制。家长可在一鹿成长中解除。");
            adminLink = new SettingsLink(ComposeHelpersKt.singletonListOf(addAdmin), "点击「激活」");
        }
        checks.add(new CheckItem("admin", "防强行停止 / 防卸载（设备管理器）", adminLevel, adminStatus, "普通设备管理器不能保证阻止强行停止或清除数据。需要更强系统限制时，可阅读设备所有者模式说明。", adminLink, false));

        // The level is OK only when the stored boot state equals timeSource().bootMarker() and
        // accessibility or GuardianService.f is running. A match with neither running gives WARN,
        // and any mismatch gives WARN.
        CheckLevel bootLevel = EqualityUtils.equals(((StateHolder) (AppContext.stateHolders()).bootState.state).getValue(), AppContext.timeSource().bootMarker()) ? (accessibilityRunning ? CheckLevel.OK : (!GuardianService.f ? CheckLevel.WARN : CheckLevel.OK)) : CheckLevel.WARN;
        String bootStatus = EqualityUtils.equals(((StateHolder) (AppContext.stateHolders()).bootState.state).getValue(), AppContext.timeSource().bootMarker()) ? ((accessibilityRunning || GuardianService.f) ? "本次开机广播已收到，当前守护正在运行；仍建议完成一次断电重启验证" : (accessibilityRunning ? "无障碍当前运行中；尚未验证本次开机是否自动恢复" : "尚未确认自启成功，请允许自启动、后台运行并检查无障碍与悬浮窗")) : (accessibilityRunning ? "无障碍当前运行中；尚未验证本次开机是否自动恢复" : "尚未确认自启成功，请允许自启动、后台运行并检查无障碍与悬浮窗");
        SettingsLink bootLink = accessibilityRunning ? null : new SettingsLink(ComposeHelpersKt.singletonListOf(new Intent("android.settings.ACCESSIBILITY_SETTINGS")), "开启「一鹿成长守护」无障碍服务后，开机恢复最可靠");
        checks.add(new CheckItem("boot", "开机自动恢复", bootLevel, bootStatus, "标准系统会尝试在开机后恢复；厂商自启限制、强行停止和权限重置仍可能阻止。开发者模式本身不能保证自启。", bootLink, 64));

        CheckLevel selfHealLevel = writeSecure ? CheckLevel.OK : CheckLevel.OPTIONAL;
        String selfHealStatus = writeSecure ? "已授权：进程有机会运行时，可尝试恢复无障碍" : "未授权（可选）";
        // Without WRITE_SECURE_SETTINGS, offers a one-time adb pm grant command built from this
        // package name; the level is OPTIONAL, not WARN.
        AdbCommand selfHealCmd = writeSecure ? null : new AdbCommand(ComposeHelpersKt.singletonListOf("adb shell pm grant " + packageName + " android.permission.WRITE_SECURE_SETTINGS"));
        checks.add(new CheckItem("selfheal", "守护自愈（ADB 授权）", selfHealLevel, selfHealStatus, "部分电视的清理工具或系统更新会关掉无障碍服务。一次性授予 WRITE_SECURE_SETTINGS 后，进程仍在运行时可尝试恢复无障碍；不能自动恢复悬浮窗权限，也不能突破厂商禁止自启。", selfHealCmd, 64));

        CheckLevel ownerLevel = deviceOwner ? CheckLevel.OK : CheckLevel.OPTIONAL;
        String ownerStatus = deviceOwner ? "已启用：可禁止卸载、禁止修改日期时间、禁止在设置中停止应用" : "未启用（需电脑 ADB，且电视未登录任何账号）";
        // flattenToString yields the package/class form that dpm set-device-owner expects for the
        // admin receiver.
        AdbCommand ownerCmd = deviceOwner ? null : new AdbCommand(ComposeHelpersKt.singletonListOf("adb shell dpm set-device-owner " + (new ComponentName(context, AdminReceiver.class)).flattenToString()));
        checks.add(new CheckItem("owner", "最高级防护（设备所有者，可选）", ownerLevel, ownerStatus, "适合动手能力强的大孩子。请先阅读说明：启用后只能在家长中心「停用与卸载」中解除，不会锁死电视。", ownerCmd, 64));

        TimeOffset offset = (TimeOffset) AppContext.timeSource().tracker.state;
        // Integer division truncates toward zero: an offset of 90,000 ms gives 1 minute and
        // passes, while -150,000 ms gives -2, whose absolute value reaches the 2-minute limit.
        long offMin = offset.millis / 60000;
        // Auto-sync alone makes the level OK, but the status text and calibrate_time repair depend
        // only on the offset, so an OK entry can still report a drift.
        CheckLevel timeLevel = (AppContext.timeSource().autoSyncEnabled() || Math.abs(offMin) < 2) ? CheckLevel.OK : CheckLevel.WARN;
        String timeStatus = Math.abs(offMin) >= 2 ? "系统时间与可信时间相差约 " + offMin + " 分钟，已按可信时间计时" : (AppContext.timeSource().autoSyncEnabled() ? "已开启网络自动对时" : "未开启自动对时，一鹿成长使用自身的防篡改时钟");
        RepairAction timeRepair = Math.abs(offMin) >= 2 ? new RepairAction("calibrate_time") : null;

        checks.add(new CheckItem("time", "时间防篡改", timeLevel, timeStatus, "孩子修改系统时间、重启电视都不会让时长重置。", timeRepair, 64));

        PinState pinState = (PinState) ((StateHolder) (AppContext.stateHolders()).pinHolder.state).getValue();
        // Any non-empty stored PIN counts as set. A missing PIN is FAIL because unlocking and the
        // parent center need it, while a missing recovery code below is only WARN.
        boolean pinSet = pinState.value.length() > 0;
        CheckLevel pinLevel = pinSet ? CheckLevel.OK : CheckLevel.FAIL;
        String pinStatus = pinSet ? "已设置" : "未设置";
        String pinRepair = pinSet ? null : "set_pin";
        checks.add(new CheckItem("pin", "家长密码", pinLevel, pinStatus, "家长中心与解锁都需要密码。", (pinRepair == null) ? null : new RepairAction(pinRepair), true));

        RecoveryState recState = (RecoveryState) ((StateHolder) (AppContext.stateHolders()).recoveryHolder.state).getValue();
        boolean recSet = recState.value.length() > 0;
        CheckLevel recLevel = recSet ? CheckLevel.OK : CheckLevel.WARN;
        String recStatus = recSet ? "已生成（忘记密码时使用）" : "未生成";
        String recRepair = recSet ? null : "new_recovery";
        checks.add(new CheckItem("recovery", "家长恢复码", recLevel, recStatus, "忘记家长密码时可用恢复码重置。", (recRepair == null) ? null : new RepairAction(recRepair), 64));

        // The notification entry appears only from API 33, where notifications need a runtime
        // grant; older devices get no entry.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            boolean granted = PermissionChecks.notificationsEnabled(context);
            CheckLevel notifLevel = granted ? CheckLevel.OK : CheckLevel.OPTIONAL;
            String notifStatus = granted ? "已允许" : "未允许";
            SettingsLink notifLink = granted ? null : new SettingsLink(ComposeHelpersKt.singletonListOf(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", packageName)), "允许通知");
            checks.add(new CheckItem("notif", "常驻通知", notifLevel, notifStatus, "让系统知道一鹿成长正在守护，降低被清理的概率。", notifLink, 64));
        }

        // A null service or null capabilities leaves inLan false, so the entry shows WARN.
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        boolean inLan = false;
        if (cm != null) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            // Wi-Fi or Ethernet transport
            if (caps != null && (caps.hasTransport(1) || caps.hasTransport(3))) {
                inLan = true;
            }
        }
        CheckLevel lanLevel = inLan ? CheckLevel.OK : CheckLevel.WARN;
        String lanStatus = inLan ? "已连接局域网，手机扫码即可管理" : "未连接 Wi-Fi/有线网络，手机管理不可用（守护不受影响）";
        checks.add(new CheckItem("lan", "局域网（手机管理）", lanLevel, lanStatus, "手机与电视在同一网络时，可以用手机浏览器管理题库与规则。", null, 96));

        // Safe mode is active while its stored deadline lies after now; the entry goes in at index
        // 0 so it heads the list.
        if (((TimeStamp) ((StateHolder) (AppContext.stateHolders()).safeModeHolder.state).getValue()).millis > now) {
            String safeRepair = "exit_safe";
            checks.add(0, new CheckItem("safe", "安全模式", CheckLevel.WARN, "检测到连续异常退出，守护已临时暂停以免影响电视使用", "这是防止设备被锁死的保护机制，30 分钟后自动恢复。", new RepairAction(safeRepair), 64));
        }

        List integrityEntries = IntegrityChecker.ENTRIES;
        // Uses the cached report when one exists. Otherwise it computes one here, and any
        // Throwable yields a null report and no seal entry; this method does not write the
        // computed report back to the cache.
        IntegrityReport report = IntegrityChecker.cached;
        if (report == null) {
            Object local;
            try {
                local = IntegrityChecker.computeReport(context);
            } catch (Throwable e) {
                local = new Failure(e);
            }
            report = (IntegrityReport) (local instanceof Failure ? null : local);
        }
        if (report != null) {
            // Repackaging is the only flag that makes the entry FAIL; other flags give WARN, and
            // no flags give OK.
            CheckLevel sealLevel = report.flags.contains(TamperFlag.REPACKAGED) ? CheckLevel.FAIL : (report.flags.isEmpty() ? CheckLevel.OK : CheckLevel.WARN);
            String sealStatus = report.summary();
            checks.add(new CheckItem("seal", "安装包完整性", sealLevel, sealStatus, "一鹿成长会核对安装包签名。被重新打包、改过代码的版本会直接停在启动页，改不动时长限制；frida / Xposed / root 这类环境只记录下来，不影响家里正常使用。", null, 64));
        }

        // Stored only after every conditional entry has been inserted, so observers never see a
        // partly built list.
        mutableState.set(null, checks);
        return checks;
    }
}
