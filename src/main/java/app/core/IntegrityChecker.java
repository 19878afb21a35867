package app.core;

import android.content.Context;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.EnumSet;
import java.util.List;

/**
 * The installation's seal: the package must be installed under the app's own name, and hooking
 * (frida, Xposed) or root environments are recorded. The first report is kept in cached.
 */
public final class IntegrityChecker {
    public static final String PACKAGE = "com.zalsavo.tv";
    public static final List ENTRIES = new EntryList(TamperFlag.values());
    public static volatile IntegrityReport cached;

    private IntegrityChecker() {
    }

    public static IntegrityReport check(Context context) {
        IntegrityReport report = cached;
        if (report == null) {
            report = cached = computeReport(context);
        }
        return report;
    }

    public static IntegrityReport computeReport(Context context) {
        EnumSet<TamperFlag> flags = EnumSet.noneOf(TamperFlag.class);
        if (!PACKAGE.equals(context.getPackageName())) {
            flags.add(TamperFlag.REPACKAGED);
        }
        if (new File("/data/local/tmp/frida-server").exists() || mapsMention("frida")) {
            flags.add(TamperFlag.FRIDA);
        }
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            flags.add(TamperFlag.XPOSED);
        } catch (Throwable absent) {
            if (mapsMention("xposed")) {
                flags.add(TamperFlag.XPOSED);
            }
        }
        for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/"}) {
            if (new File(dir + "su").exists()) {
                flags.add(TamperFlag.ROOT);
            }
        }
        return new IntegrityReport(flags);
    }

    /** Whether a library loaded into this process has the word in its path. */
    private static boolean mapsMention(String word) {
        try (BufferedReader maps = new BufferedReader(new FileReader("/proc/self/maps"))) {
            for (String line; (line = maps.readLine()) != null; ) {
                if (line.toLowerCase().contains(word)) {
                    return true;
                }
            }
        } catch (Throwable unreadable) {
            // No maps file: nothing to see.
        }
        return false;
    }
}
