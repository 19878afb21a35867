// Stand-in for androidx.compose.ui.node.ModifierNodeElement (renamed): a modifier element that creates its node
// and updates it with new values. The code names the pair create/update and save/restore; each forwards to
// the other, so a subclass overrides one of each.
package app.core;

public abstract class StateSaver extends ModifierElement {
    protected StateSaver() { super("node"); }

    public SavedState create() { return save(); }

    public SavedState save() { return create(); }

    public void update(SavedState node) { restore(node); }

    public void restore(SavedState node) { update(node); }

    @Override public String toString() { return getClass().getSimpleName(); }
}
