package app.core;

/** A screen state with nothing going on (OnboardingAction 0, 1, 3); Loading is the other. */
public final class Idle {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
}
