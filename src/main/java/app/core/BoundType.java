/*
 * Marks whether a bound is the minimum or the maximum.
 */
package app.core;

public enum BoundType {
    Min,
    Max;

    BoundType() {
    }
}
