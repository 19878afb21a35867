/*
 * Alias whose INSTANCE is the very same WelcomeRoute object, not a separate screen.
 */
package app.core;

/** WelcomeRoute under another name. */
public final class DawnPermissionScreen {
    public static final WelcomeRoute INSTANCE = WelcomeRoute.INSTANCE;
}
