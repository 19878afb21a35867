// Stand-in for the indirect-touch pressed check (renamed holder).
package app.core;

public final class IndirectChecks {
    public static boolean isPressed(IndirectChange change) { return change.pressed && !change.consumed && !change.canceled; }
}
