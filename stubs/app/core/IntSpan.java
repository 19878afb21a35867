// Stand-in for kotlin.ranges.IntRange under a renamed name; alias of IntRange.
package app.core;

public final class IntSpan extends IntStepRange {
    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
