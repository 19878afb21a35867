package app.core;

/** A back-stack entry (BackStackEntry) under the name OnboardingAction 18 reads it by. */
public interface ScreenEntry {
}
