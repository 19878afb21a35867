/*
 * Matches a request's method and path against a route key and wraps values as JSON entries in a
 * map.
 */
package app.core;

import java.util.Map;

/** The web API's route table helpers: a (method, path) match and the JSON object builders. */
public final class RouteMatcher {
    private RouteMatcher() {
    }

    public static boolean matches(String method, String path, RouteKey route) {
        // Both parts must be exactly equal, letter case included, and a null method throws
        // NullPointerException.
        return method.equals(route.first) && path.equals(route.second);
    }

    public static void putString(String value, Map map, String key) {
        // Map.put replaces any value already stored under key, and the same holds for putNumber.
        map.put(key, JsonValues.string(value));
    }

    public static void putNumber(Number value, Map map, String key) {
        map.put(key, JsonValues.number(value));
    }
}
