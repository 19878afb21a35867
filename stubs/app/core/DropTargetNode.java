// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode (renamed): attached flag and its own target.
package app.core;

public class DropTargetNode {
    public boolean attached;
    public Object selfTarget;
}
