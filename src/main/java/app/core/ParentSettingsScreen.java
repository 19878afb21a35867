/*
 * Exposes the existing more-settings screen singleton under another class name.
 */
package app.core;

/** MoreSettingsScreen under another name. */
public final class ParentSettingsScreen {
    public static final MoreSettingsScreen INSTANCE = MoreSettingsScreen.INSTANCE;
}
