/*
 * A CheckFix that only stores the list of commands it was given.
 */
package app.core;

import java.util.List;

/** Fixed from a PC: the adb commands to run. */
public class AdbFix extends CheckFix {
    public final List commands;

    public AdbFix(List commands) {
        this.commands = commands;
    }
}
