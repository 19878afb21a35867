// Stand-in for kotlin.ranges.IntProgressionIterator (renamed); `more` is hasNext.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntStepIterator implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    /**
     * more and next are public and writable in this stub, while Kotlin's iterator keeps hasNext,
     * next and finalElement private.
     */
    public boolean more;
    public int next;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.more = step > 0 ? first <= last : first >= last;
        this.next = more ? first : last;
    }

    @Override
    public boolean hasNext() {
        return more;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!more) {
                throw new NoSuchElementException();
            }
            more = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
