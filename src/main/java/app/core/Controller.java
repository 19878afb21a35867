/*
 * Builds a GuardStatusBuilder once from the application and keeps both for the self-check screen.
 */
package app.core;

import android.app.Application;

/** The self-check screen's model: the checks and the app they run in. */
public final class Controller {
    public final Application app;
    public final GuardStatusBuilder checks;

    public Controller(Application app) {
        this.app = app;
        this.checks = new GuardStatusBuilder(app);
    }
}
