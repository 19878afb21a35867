/*
 * Exposes the existing about-screen singleton under a second class name.
 */
package app.core;

/** AboutRoute under another name. */
public final class ParentAboutScreen {
    public static final AboutRoute INSTANCE = AboutRoute.INSTANCE;
}
