/*
 * Singleton state. unlockFlow starts with it, and refresh publishes it whenever the guard is off.
 */
package app.core;

/** The guard is off (not set up, switched off or in safe mode). */
public final class GuardIdle extends GuardState {
    public static final GuardIdle INSTANCE = new GuardIdle();

    private GuardIdle() {
    }
}
