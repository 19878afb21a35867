/*
 * A single shared screen instance labelled with the more-settings title; its constructor is
 * private.
 */
package app.core;

/** The parent centre's more-settings tile (SettingsRoute). */
public final class MoreSettingsScreen extends Screen {
    public static final MoreSettingsScreen INSTANCE = new MoreSettingsScreen();

    private MoreSettingsScreen() {
        super("更多设置", 1, 0);
    }
}
