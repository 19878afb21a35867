// Stand-in for the two float states a scroll comparison reads (renamed; e.g. value and maxValue).
package app.core;

public final class ComparisonState {
    public final FloatSource first, second;

    public ComparisonState(FloatSource first, FloatSource second) {
        this.first = first;
        this.second = second;
    }

    /** A float state. */
    public interface FloatSource {
        float getValue();
    }
}
