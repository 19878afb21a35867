/*
 * Mutable holder for one node's value, handler, owner, status, tracker and flags.
 */
package app.core;

public final class NodeState {
    public Object value;
    public ComposableFunction2 handler;
    public Owner owner;
    public boolean dirty;
    public boolean focused;
    public NodeStatus state;
    public Tracker tracker;
    public boolean enabled;
}
