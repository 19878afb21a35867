// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (renamed): a list whose reads in a pass are
// observed and whose changes recompose, through a version state.
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public class StateList extends AbstractList<Object> {
    /**
     * Items sit in one plain list here, so a change shows everywhere at once, unlike
     * SnapshotStateList, whose changes inside a snapshot stay hidden until it is applied.
     */
    final ArrayList<Object> items = new ArrayList<>();
    final MutableStateValue version = StateFactory.mutableStateOf(0);

    public StateList() {}

    public StateList(Collection<?> initial) { items.addAll(initial); }

    void changed() { version.setValue((Integer) version.value + 1); }

    @Override
    public Object get(int index) {
        version.getValue();
        return items.get(index);
    }

    @Override
    public int size() {
        version.getValue();
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        changed();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        changed();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        changed();
        return old;
    }
}
