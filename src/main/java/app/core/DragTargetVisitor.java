package app.core;

public final class DragTargetVisitor implements Visitor {
    public final byte mode;
    public final BooleanBox state;
    public final EventData event;

    public DragTargetVisitor(EventData event, DropTargetNode node, BooleanBox state) {
        this.mode = (byte) 0;
        this.state = state;
        this.event = event;
    }

    public DragTargetVisitor(BooleanBox state) {
        this.mode = (byte) 1;
        this.state = state;
        this.event = null;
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
                        // leftover one is reported before it is replaced.
                        Checks.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    // The node offers its target for the start event; one that does accepts the session.
                    node.selfTarget = node.onStart.invoke(this.event);
                    state.value = state.value || node.selfTarget != null;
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
