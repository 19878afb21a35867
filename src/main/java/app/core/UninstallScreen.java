/*
 * Singleton screen titled 停用与卸载 that passes 1 and 6 to Screen.
 */
package app.core;

/** The parent centre's stop-and-uninstall tile. */
public final class UninstallScreen extends Screen {
    public static final UninstallScreen INSTANCE = new UninstallScreen();

    private UninstallScreen() {
        super("停用与卸载", 1, 6);
    }
}
