/*
 * A modifier element pairing the default pointer icon with an optional touch-bounds expansion.
 * create builds a StylusHoverIconNode from both. update reuses an existing node, resetting its
 * icon only when it differs from the default and invalidating it only if the node's
 * needsInvalidate flag is set, and always overwrites its expansion. overrideDescendants is fixed
 * at false, so equality depends on touchBoundsExpansion and the hash only on whether it is null.
 */
package app.core;

public final class StylusHoverIconElement extends StateSaver {

    public final TouchBounds touchBoundsExpansion;

    public StylusHoverIconElement(TouchBounds touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StylusHoverIconElement)) return false;
        StylusHoverIconElement other = (StylusHoverIconElement) o;
        return PointerIcons.DEFAULT.equals(PointerIcons.DEFAULT)
                && ComposeUtils.areEqual(touchBoundsExpansion, other.touchBoundsExpansion);
    }

    @Override
    public final int hashCode() {
        // Precomputed hash parts; 1237 is Boolean.hashCode(false) for overrideDescendants
        return (1022 * 31 + 1237) * 31 + (touchBoundsExpansion == null ? 0 : 905970895);
    }

    @Override
    public final SavedState create() {
        StylusHoverIconNode node = new StylusHoverIconNode(PointerIcons.DEFAULT,
                touchBoundsExpansion);
        return node;
    }

    @Override
    public final void update(SavedState state) {
        StylusHoverIconNode node = (StylusHoverIconNode) state;
        PointerIcon icon = PointerIcons.DEFAULT;
        // Comparing first means a node whose icon is already the default is not invalidated again.
        if (!ComposeUtils.areEqual(node.icon, icon)) {
            node.icon = icon;
            if (node.needsInvalidate) {
                node.invalidateIcon();
            }
        }
        node.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + PointerIcons.DEFAULT
                + ", overrideDescendants=false, touchBoundsExpansion=" + touchBoundsExpansion + ")";
    }
}
