// Stand-in for kotlin.collections.builders.ListBuilder (renamed): the list of buildList, read-only once built.
package app.core;

import java.util.AbstractList;
import java.util.Arrays;

public final class BuilderList extends AbstractList implements java.util.RandomAccess {
    public static final BuilderList EMPTY = new BuilderList(0);
    public Object[] array;
    public int size;
    public boolean readOnly;

    static {
        EMPTY.readOnly = true;
    }

    public BuilderList(int initialCapacity) {
        array = new Object[initialCapacity];
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, size);
        return array[index];
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        java.util.Objects.checkIndex(index, size);
        Object old = array[index];
        array[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        java.util.Objects.checkIndex(index, size + 1);
        if (size == array.length) {
            // Doubles the array, at least 8 slots; Kotlin's ListBuilder grows by half instead,
            // which changes only capacity.
            array = Arrays.copyOf(array, Math.max(8, size * 2));
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        Object old = get(index);
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        array[--size] = null;
        modCount++;
        return old;
    }
}
