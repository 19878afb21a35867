// Stand-in for kotlin.collections.AbstractList.IteratorImpl (renamed): walks a list by index.
package app.core;

import java.util.List;
import java.util.NoSuchElementException;

public final class EntryIterator extends IteratorImpl {
    public final List list;
    public final byte kind;
    public int index;

    public EntryIterator(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
