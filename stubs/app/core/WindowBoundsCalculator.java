// Stand-in for androidx.window.layout.WindowMetricsCalculator (renamed): a context's window bounds and density.
package app.core;

public interface WindowBoundsCalculator {
    UiBounds computeUiBounds(android.content.Context context, DensityResolver densityResolver);
}
