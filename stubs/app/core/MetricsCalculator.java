// Stand-in for WindowMetricsCalculator.Companion (renamed holder): the default calculator is ArrangementKind's
// computeUiBounds, which answers the same for every kind.
package app.core;

public final class MetricsCalculator {
    public static final WindowBoundsCalculator DEFAULT = HorizontalArranger.START;
}
