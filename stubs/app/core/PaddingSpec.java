// Stand-in for androidx.compose.foundation.layout.PaddingValues (renamed): start, top, end, bottom in dp.
package app.core;

public class PaddingSpec {
    public final float start, top, end, bottom;

    /**
     * No side is checked here, so negative padding is accepted. Compose's PaddingValues rejects
     * any negative side.
     */
    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override public boolean equals(Object o) {
        return o instanceof PaddingSpec && ((PaddingSpec) o).start == start && ((PaddingSpec) o).top == top && ((PaddingSpec) o).end == end && ((PaddingSpec) o).bottom == bottom;
    }

    @Override public int hashCode() { return java.util.Arrays.hashCode(new float[]{start, top, end, bottom}); }

    @Override public String toString() { return "PaddingValues(" + start + ", " + top + ", " + end + ", " + bottom + ")"; }
}
