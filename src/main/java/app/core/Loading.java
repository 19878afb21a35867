package app.core;

/** A screen state while work runs (OnboardingAction 2); Idle is the other. */
public final class Loading {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
}
