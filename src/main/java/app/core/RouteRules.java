/*
 * Tells whether a route is one of the two roots of the stack.
 */
package app.core;

public final class RouteRules {
    /** The roots of the stack: the child's home and the wizard. */
    public static boolean isTopLevel(Route route) {
        // The routes are compared by reference, so only the shared singletons count.
        return route == HomeRoute.INSTANCE || route == WelcomeRoute.INSTANCE;
    }
}
