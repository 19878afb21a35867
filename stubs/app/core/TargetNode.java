// Stand-in for a drag-and-drop target node (renamed): whether it is taking part in a session.
package app.core;

public class TargetNode {
    public boolean active;
}
