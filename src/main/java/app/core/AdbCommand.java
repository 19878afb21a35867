/*
 * Adds nothing of its own: it passes the command list straight to AdbFix.
 */
package app.core;

import java.util.List;

/** AdbFix under the name the self-check makes it by. */
public final class AdbCommand extends AdbFix {
    public AdbCommand(List commands) {
        super(commands);
    }
}
