// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode (renamed): attached flag and its own target.
package app.core;

public class DropTargetNode {
    public boolean attached;
    public Object selfTarget;
    /** onDragAndDropStart: the target this node offers for a session's start event, or null. */
    public Function1 onStart;
}
