package app.core;

/** What the guard is doing now, as the parent centre shows it: GuardIdle, GuardPaused, GuardRunning or GuardLocked. */
public abstract class GuardState {
}
