/*
 * A ResultState with no handler list that only records whether it is active.
 */
package app.core;

public final class EmptyState implements ResultState {
    public final boolean active;

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public HandlerList getList() {
        // An empty state never has handlers, so the list is always null.
        return null;
    }

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        // For example, an active state prints as Empty{Active} and an inactive one as Empty{New}.
        String existence = this.active ? "Active" : "New";
        return "Empty{" + existence + '}';
    }
}
