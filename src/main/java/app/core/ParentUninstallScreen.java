/*
 * Exposes the existing uninstall screen singleton under another class name.
 */
package app.core;

/** UninstallScreen under another name. */
public final class ParentUninstallScreen {
    public static final UninstallScreen INSTANCE = UninstallScreen.INSTANCE;
}
