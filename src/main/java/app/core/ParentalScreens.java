/*
 * Asks the controller's lock screen to confirm, under a title, before it runs an action.
 */
package app.core;

/** Parent actions on the lock screen. */
public final class ParentalScreens {
    /** Runs action once the parent PIN is entered on the lock screen; title says what it does. */
    public static void confirm(GuardController controller, String title, Function0 action) {
        controller.lockScreen.confirm(title, action);
    }
}
