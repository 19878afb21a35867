// Stand-in for androidx.compose.ui.input.pointer.StylusHoverIconModifierNode (renamed): the icon shown while a
// stylus hovers; invalidateIcon makes the next hover apply it.
package app.core;

public final class StylusHoverIconNode extends SavedState {
    public PointerIcon icon;
    public TouchBounds touchBoundsExpansion;
    public boolean needsInvalidate, iconApplied;

    public StylusHoverIconNode(PointerIcon icon, TouchBounds touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    public void invalidateIcon() { iconApplied = false; }
}
