// Stand-in for androidx.compose.ui.graphics.vector.PathNode (renamed): the base of path commands; the flag
// tells curve and arc commands apart.
package app.core;

public abstract class PathCommand {
    public final int flags;

    protected PathCommand(int flags) { this.flags = flags; }
}
