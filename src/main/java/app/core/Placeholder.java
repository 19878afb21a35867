/*
 * One static method and no state: the caller gets Unit or a Failure back and never sees a thrown
 * error.
 */
package app.core;

import android.content.Intent;

/** Starting a system screen from the app's context: the intent gets a new task; a failure comes back as a Failure. */
public final class Placeholder {
    private Placeholder() {
    }

    public static Object launchIntent(Intent intent) {
        try {
            // addFlags changes the caller's own intent and returns it.
            AppContext.context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        } catch (Throwable e) {
            return new Failure(e);
        }
    }
}
