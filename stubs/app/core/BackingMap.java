// Stand-in for kotlin.collections.builders.MapBuilder's storage (renamed): parallel key and value arrays; values are made on first put.
package app.core;

public class BackingMap {
    public Object[] keys;
    public Object[] values;
    public int modCount;
    public boolean isReadOnly;

    public BackingMap(int initialCapacity) {
        keys = new Object[initialCapacity];
    }

    public final void checkWritable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
