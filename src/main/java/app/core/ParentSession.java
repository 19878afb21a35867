/*
 * Subclasses the guard controller without adding anything, so it is built from the Application
 * object alone.
 */
package app.core;

import android.app.Application;

/** The guard (GuardController) under the name the parent centre gets it by. */
public final class ParentSession extends GuardController {
    public ParentSession(Application app) {
        super(app);
    }
}
