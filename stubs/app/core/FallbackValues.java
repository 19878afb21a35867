// Stand-in for the empty SavedStateRegistryOwner that StartupTask kind 0 returns (renamed library object).
package app.core;

public final class FallbackValues {
    public static final Object EMPTY_OWNER = new Object();
}
