/*
 * Each constant is the Stage value of the same name, so comparing either form gives the same
 * result.
 */
package app.core;

/** Stage under the name OnboardingAction moves it by. */
public interface OnboardingStep {
    Stage WELCOME = Stage.WELCOME, DEVICE = Stage.DEVICE, TERMS = Stage.TERMS, PIN = Stage.PIN, CHILD = Stage.CHILD, PERMS = Stage.PERMS,
            RULES = Stage.RULES, RECOVERY = Stage.RECOVERY, DONE = Stage.DONE;
}
