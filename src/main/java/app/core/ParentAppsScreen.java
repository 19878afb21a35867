/*
 * Exposes the existing apps screen singleton under another class name.
 */
package app.core;

/** AppsScreen under another name. */
public final class ParentAppsScreen {
    public static final AppsScreen INSTANCE = AppsScreen.INSTANCE;
}
