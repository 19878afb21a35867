package app.core;

public final class DragTargetVisitor implements Visitor {
    public final byte mode;
    public final BooleanBox state;

    public DragTargetVisitor(EventData event, DropTargetNode node, BooleanBox state) {
        this.mode = (byte) 0;
        this.state = state;
    }

    public DragTargetVisitor(BooleanBox state) {
        this.mode = (byte) 1;
        this.state = state;
    }

    @Override
    public final Object traverse(Object obj) {
        TraversalAction action;
        byte b = this.mode;
        TraversalAction next = TraversalAction.ContinueTraversal;
        BooleanBox state = this.state;
        switch (b) {
            case 0:
                DropTargetNode node = (DropTargetNode) obj;
                // Detached nodes and their whole subtree are skipped.
                if (!node.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    if (node.selfTarget != null) {
                        // Each attached node must begin a session without a self target; a
                        // leftover one is reported before it is cleared.
                        Checks.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.selfTarget = null;
                    state.value = state.value;
                    action = next;
                }
                return action;
            default:
                // The first active node clears the flag and stops the walk, so later nodes are
                // never visited.
                if (((TargetNode) obj).active) {
                    state.value = false;
                    next = TraversalAction.CancelTraversal;
                }
                return next;
        }
    }
}
