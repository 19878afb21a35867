/*
 * Each constant carries a fixed Chinese description in label for its detected condition.
 */
package app.core;

/** What the integrity check can find: a re-signed or renamed package, and hooking or root environments. */
public enum TamperFlag {
    REPACKAGED("安装包被重新打包"),
    FRIDA("检测到 frida"),
    XPOSED("检测到 Xposed"),
    ROOT("设备已 root");

    public final String label;

    TamperFlag(String label) {
        this.label = label;
    }
}
