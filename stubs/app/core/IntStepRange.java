// Stand-in for kotlin.ranges.IntRange under a renamed name; alias of IntRange.
package app.core;

public class IntStepRange extends IntRange {
    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }

    public IntStepRange(int first, int last) {
        super(first, last, 1);
    }
}
