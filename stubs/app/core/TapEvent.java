// Stand-in for a tap event (renamed): the node tapped and the packed position.
package app.core;

public final class TapEvent {
    public final TapNode node;
    public final long position;

    public TapEvent(TapNode node, long position) {
        this.node = node;
        this.position = position;
    }
}
