package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The apps the package manager can launch, from the phone or the TV launcher, this app aside. */
public final class InstalledApps {
    private InstalledApps() {
    }

    public static List list(Context context) {
        PackageManager pm = context.getPackageManager();
        Map<String, AppEntry> apps = new LinkedHashMap<>();
        for (String category : new String[] {Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_LEANBACK_LAUNCHER}) {
            for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(category), 0)) {
                ApplicationInfo app = info.activityInfo.applicationInfo;
                if (!app.packageName.equals(context.getPackageName()) && !apps.containsKey(app.packageName)) {
                    apps.put(app.packageName, new AppEntry(app.packageName, String.valueOf(info.loadLabel(pm)), (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
                }
            }
        }
        return new ArrayList<>(apps.values());
    }
}
