// Stand-in for the ancestor node that handles taps (renamed): runs its callback with the tap event.
package app.core;

public class TapHandler extends TapNode {
    public final Function1 onTap;

    public TapHandler(Function1 onTap) { this.onTap = onTap; }

    @Override public Object traverseKey() { return TapHandlerKey.KEY; }
}
