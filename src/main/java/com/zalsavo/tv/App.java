/*
 * Runs the app's startup sequence and computes a checksum over bundled text assets. onCreate
 * restores an upgrade snapshot and runs an integrity check, wrapping each in a Failure so an error
 * is only logged and startup continues. It then installs a crash handler, registers activity
 * tracking, launches a background task on the shared app scope and syncs request routing. Guard,
 * installer and worker setup run last, and only when both the settings and a fresh integrity check
 * allow them.
 */
package com.zalsavo.tv;

import android.app.Application;
import android.util.Log;

import com.zalsavo.tv.guard.GuardianService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import app.core.ActivityTracker;
import app.core.AppContext;
import app.core.ArrangeUtils;
import app.core.Bootstrapper;
import app.core.ComposeHelpersKt;
import app.core.ComposeUtils;
import app.core.CrashHandler;
import app.core.Encodings;
import app.core.Failure;
import app.core.Installer;
import app.core.IntegrityChecker;
import app.core.IntegrityReport;
import app.core.ListOps;
import app.core.ResultsKt;
import app.core.StartupFlags;
import app.core.StartupTask;
import app.core.StateHolder;
import app.core.TamperFlag;
import app.core.TelemetryLog;
import app.core.UnitValue;

/** 应用入口：还原升级快照、校验完整性并启动后台任务。 */
public final class App extends Application implements app.core.RelaunchTarget {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppContext.app = this;
        // 还原升级前的快照，失败只记日志
        Object snapshotResult;
        try {
            // Either the call's return value or a Failure holding whatever it threw, so the error
            // check below handles both outcomes the same way.
            snapshotResult = ComposeHelpersKt.restoreSnapshotIfNeeded(this);
        } catch (Throwable e) {
            snapshotResult = new Failure(e);
        }
        Throwable snapshotError = ResultsKt.exceptionOrNull(snapshotResult);
        if (snapshotError != null) {
            Log.w("Tinyroo", "upgrade snapshot failed", snapshotError);
        }
        // 完整性校验：发现异常项时写入遥测，失败只记日志
        Object sealResult;
        try {
            IntegrityReport report = IntegrityChecker.check(this);
            // Telemetry is written only when at least one flag is set; a clean report adds nothing
            // to the log.
            if (!report.flags.isEmpty()) {
                TelemetryLog.append(AppContext.telemetry(), "protection", "完整性校验：".concat(report.describe()));
            }
            // UnitValue marks success, so the error check below finds no throwable.
            sealResult = UnitValue.INSTANCE;
        } catch (Throwable e) {
            sealResult = new Failure(e);
        }
        Throwable sealError = ResultsKt.exceptionOrNull(sealResult);
        if (sealError != null) {
            Log.w("Tinyroo", "app seal check failed", sealError);
        }
        // The previous default handler is read before being replaced and handed to CrashHandler,
        // so it stays reachable from the new handler.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, defaultHandler));
        registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        ComposeUtils.launch(AppContext.appScope, null, new app.core.RelaunchContinuation(this, null, (byte) 2), 3);
        app.core.RequestRouter.sync(this);
        // 仅当设置允许且未检测到重打包时才执行守护相关的初始化
        if ((Boolean) ((StateHolder) AppContext.settings().guardEnabled.state).getValue()) {
            // This second check sits outside any try, so a throw here propagates out of onCreate;
            // only the REPACKAGED flag blocks setup, other flags do not.
            if (!IntegrityChecker.check(this).flags.contains(TamperFlag.REPACKAGED)) {
                boolean serviceRunning = GuardianService.running;
                Bootstrapper.start(this);
                Installer.setUp(this);
                // The worker starts only when the guard is enabled, the app is not repackaged and
                // the startup flags are enabled.
                if (((StartupFlags) ((StateHolder) AppContext.settings().startupFlags.state).getValue()).enabled) {
                    AppContext.worker().start();
                }
            }
        }
    }

    /** 对 assets/bank 下所有 .txt 文件的文件名与内容计算 CRC32。 */
    public final int computeBankChecksum() throws IOException {
        String[] names = getAssets().list("bank");
        // A null listing is treated as an empty folder, so the method then returns the CRC32 of no
        // data, which is 0.
        if (names == null) {
            names = new String[0];
        }
        ArrayList txtFiles = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".txt")) {
                txtFiles.add(name);
            }
        }
        // Sorting makes the result independent of the order in which the asset listing returns
        // names.
        List<String> txtNames = (List<String>) ListOps.sorted(txtFiles);

        CRC32 crc32 = new CRC32();

        for (String fileName : txtNames) {
            // Each file's UTF-8 name is fed in before its content, so renaming a file changes the
            // checksum even when its content is unchanged.
            byte[] nameBytes = fileName.getBytes(Encodings.UTF_8);
            crc32.update(nameBytes);

            InputStream inputStream = getAssets().open("bank/".concat(fileName));
            try {
                crc32.update(ComposeHelpersKt.readBytes(inputStream));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ArrangeUtils.closeFinally(inputStream, e);
                }
            }
            inputStream.close();
        }

        // The CRC32 value is unsigned 32-bit, so the cast keeps its low 32 bits; for example,
        // 0xFFFFFFFF becomes -1.
        return (int) crc32.getValue();
    }

    public static final int defaultValue = 0;

}
