/*
 * Measures content in a scope under packed constraints, returning a MeasuringResult.
 */
package app.core;

public interface LayoutMeasurer {
    MeasuringResult measure(MeasuringScope scope, long constraints);
}
