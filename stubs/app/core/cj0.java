// Stand-in for kotlin.ranges.IntRange under a renamed name; alias of IntRange.
package app.core;

public class cj0 extends IntRange {
    public cj0(int first, int last, int step) {
        super(first, last, step);
    }

    public cj0(int first, int last) {
        super(first, last, 1);
    }
}
