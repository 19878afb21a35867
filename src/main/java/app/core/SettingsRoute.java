/*
 * Exposes the single MoreSettingsScreen instance under a second name; both names point to the same
 * object.
 */
package app.core;

/** MoreSettingsScreen under another name. */
public final class SettingsRoute {
    public static final MoreSettingsScreen INSTANCE = MoreSettingsScreen.INSTANCE;
}
