// Stand-in for kotlin.ranges.RangesKt under a renamed name; alias of Ranges (its static members are inherited).
package app.core;

public final class MathHelpers extends Ranges {}
