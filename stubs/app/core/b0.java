// Stand-in for kotlin.collections.AbstractList (renamed): its iterator is an IteratorImpl.
package app.core;

import java.util.AbstractList;
import java.util.Iterator;

public abstract class b0 extends AbstractList {
    @Override
    public Iterator iterator() {
        return new EntryIterator(this, (byte) 0);
    }
}
