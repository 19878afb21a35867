// Stand-in for androidx.compose.runtime.Updater under the holder NodeUpdater; alias of Updater.
package app.core;

public final class NodeUpdater {
    public static void set(Object value, Object setter, Object composer) { Updater.set(value, setter, composer); }

    public static void updateKeyHashIfNeeded(Object composer) { Updater.applyKeyHash(composer); }

    public static void commitKeyHash(Object composer) { Updater.applyKeyHash(composer); }
}
