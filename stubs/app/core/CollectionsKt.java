// Stand-in for kotlin.collections.CollectionsKt / ArraysKt / MapsKt (renamed): the collection functions the code calls.
// Aliases extend it; those that rename a function forward to it.
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class CollectionsKt {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** mapCapacity: a HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return expectedSize < 0 ? expectedSize : expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List toList(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : elements.length == 1 ? listOf(elements[0]) : new ArrayList<>(Arrays.asList(elements));
    }

    public static List toMutableList(Iterable iterable) {
        ArrayList list = new ArrayList<>(collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }

    public static List toList(Iterable iterable) {
        List list = toMutableList(iterable);
        return list.isEmpty() ? Collections.emptyList() : list.size() == 1 ? listOf(list.get(0)) : list;
    }

    public static Set toSet(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet<>();
        for (Object item : iterable) {
            set.add(item);
        }
        // A one-element result stays a mutable LinkedHashSet here, where Kotlin's toSet returns a
        // singleton set.
        return set.isEmpty() ? Collections.emptySet() : set;
    }

    public static List distinct(Iterable iterable) {
        return toList(toSet(iterable));
    }

    public static List take(Iterable iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList list = new ArrayList<>();
        Iterator it = iterable.iterator();
        while (list.size() < n && it.hasNext()) {
            list.add(it.next());
        }
        return toList(list);
    }

    public static List drop(Iterable iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList list = new ArrayList<>();
        int i = 0;
        for (Object item : iterable) {
            if (i++ >= n) {
                list.add(item);
            }
        }
        return toList(list);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList list = new ArrayList<>(collection);
        for (Object item : elements) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList plus(Collection collection, Object element) {
        ArrayList list = new ArrayList<>(collection);
        list.add(element);
        return list;
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        // For a collection of zero or one element this still returns a new mutable ArrayList,
        // where Kotlin's sortedWith returns toList() of it.
        List list = toMutableList(iterable);
        list.sort(comparator);
        return list;
    }

    public static List sorted(Iterable iterable) {
        return sortedWith(iterable, null);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Iterable asIterable(Iterable iterable) {
        return iterable;
    }

    public static ArrayList chunked(Iterable iterable, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        ArrayList chunks = new ArrayList<>();
        ArrayList chunk = null;
        for (Object item : iterable) {
            if (chunk == null || chunk.size() == size) {
                chunks.add(chunk = new ArrayList<>(size));
            }
            chunk.add(item);
        }
        return chunks;
    }

    /** joinToString$default: null prefix/postfix are empty, a null transform uses String.valueOf. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The mask is ignored, and each null argument takes its default instead. There is no limit
        // or truncated text as in Kotlin's joinToString.
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : iterable) {
            if (count++ > 0) {
                sb.append(separator == null ? ", " : separator);
            }
            sb.append(transform != null ? (CharSequence) transform.invoke(item) : String.valueOf(item));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
