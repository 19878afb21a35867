// Stand-in for androidx.compose.runtime.Applier (renamed): applies tree changes to nodes (UiComposer.TreeApplier
// builds the UiNode tree; OffsetApplier wraps one). updateNode(value, setter) is Applier.apply.
package app.core;

/**
 * Has no current getter, unlike Compose's Applier.
 */
public interface Applier {
    void down(Object node);

    void up();

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    void updateNode(Object value, ComposableFunction2 setter);

    boolean isSkipping();

    void reset();
}
