// Stand-in for kotlin.ranges.IntRange under a renamed name whose ends are min and max; alias of IntRange.
package app.core;

public final class GradeRange extends IntRange {
    public final int min;
    public final int max;

    public GradeRange(int first, int last, int step) {
        super(first, last, step);
        this.min = this.first;
        this.max = this.last;
    }
}
