/*
 * Builds the help shown next to the self-check. When the device maker is recognised, it adds one
 * maker-specific path to the autostart or background switch. It then adds two steps that every TV
 * needs and a closing note. forDevice reads Build.MANUFACTURER on each call and returns a new
 * guide each time.
 */
package app.core;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Where this TV's maker hides the autostart and background switches, shown beside the self-check. */
public final class SettingsGuide {
    public final List tips;
    public final String note;

    public SettingsGuide(List tips, String note) {
        this.tips = tips;
        this.note = note;
    }

    /** The tips for this device's maker, then the ones every TV needs. */
    public static SettingsGuide forDevice() {
        // A null manufacturer becomes an empty string, which matches no maker branch. Lower-casing
        // with the root locale keeps the contains checks the same whatever the device language is.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        List tips = new ArrayList();
        // Only the first matching branch adds a tip, so a maker string that names two families
        // still gets one tip. An unknown maker gets just the two general tips.
        if (maker.contains("xiaomi")) {
            tips.add("小米：设置 → 应用设置 → 自启动管理，允许一鹿成长");
        } else if (maker.contains("hisense")) {
            tips.add("海信：设置 → 应用 → 权限管理 → 自启动，允许一鹿成长");
        } else if (maker.contains("tcl")) {
            tips.add("TCL：管家 → 自启动管理，允许一鹿成长");
        } else if (maker.contains("skyworth") || maker.contains("coocaa")) {
            tips.add("创维：设置 → 应用管理 → 开机自启，允许一鹿成长");
        } else if (maker.contains("huawei") || maker.contains("honor")) {
            tips.add("华为：设置 → 应用 → 应用启动管理，关闭自动管理并允许后台活动");
        }
        tips.add("在电视管家的「一键清理」白名单中加入一鹿成长");
        tips.add("设置 → 无障碍：开启「一鹿成长守护」");
        return new SettingsGuide(tips, "改完后回到这里，自检会重新检查。");
    }
}
