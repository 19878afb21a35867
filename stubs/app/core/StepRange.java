// Stand-in for kotlin.ranges.IntRange under a renamed name; alias of IntRange.
package app.core;

public class StepRange extends IntRange {
    public StepRange(int first, int last, int step) {
        super(first, last, step);
    }

    public StepRange(int first, int last) {
        super(first, last, 1);
    }
}
