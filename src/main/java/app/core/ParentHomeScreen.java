/*
 * Exposes the existing parent-route singleton under another class name.
 */
package app.core;

/** ParentRoute under another name. */
public final class ParentHomeScreen {
    public static final ParentRoute INSTANCE = ParentRoute.INSTANCE;
}
