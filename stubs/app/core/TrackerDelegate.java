// Stand-in for a clickable's delegated modifier node (renamed), created for its owner.
package app.core;

public final class TrackerDelegate {
    public final ClickableNode owner;

    public TrackerDelegate(ClickableNode owner) { this.owner = owner; }
}
