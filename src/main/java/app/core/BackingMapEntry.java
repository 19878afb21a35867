/*
 * A Map.Entry view of one slot of a BackingMap, which keeps keys and values in parallel arrays
 * indexed by the same position. Reading the key or value and calling setValue first compare the
 * map's modCount with the value captured at construction, so an entry goes stale once the map is
 * modified. equals and hashCode follow the Map.Entry contract on key and value.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MapEntryLike {

    public final BackingMap map;
    public final int index;
    public final int expectedModCount;

    public BackingMapEntry(BackingMap map, int index) {
        map.getClass();
        this.map = map;
        this.index = index;
        // Captured only once, so after any mutation of the map every access through this entry
        // throws and a fresh entry must be obtained.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)obj;
        if (!ComposeUtils.areEqual(entry.getKey(), getKey())
                || !ComposeUtils.areEqual(entry.getValue(), getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.values;
        // values starts out null and is created only by setValue, so reading a value before any
        // has been written throws NullPointerException here.
        objArr.getClass();
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int i = 0;
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        // Null parts count as 0, so an entry with a null key and a value hashing to 5 hashes to 5.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        BackingMap backingMap = this.map;
        backingMap.checkWritable();
        Object[] objArr = backingMap.values;
        // The values array is allocated with the length of keys, so any index that is valid for
        // keys is also valid for values.
        if (objArr == null) {
            int length = backingMap.keys.length;
            if (length < 0) {
                ErrorLogger.log("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            backingMap.values = objArr;
        }
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
