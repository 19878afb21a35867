// Stand-in for kotlin.ranges.IntRange under a renamed name; alias of IntRange.
package app.core;

public class IntRangeValue extends IntRange {
    public IntRangeValue(int first, int last, int step) {
        super(first, last, step);
    }

    public IntRangeValue(int first, int last) {
        super(first, last, 1);
    }
}
