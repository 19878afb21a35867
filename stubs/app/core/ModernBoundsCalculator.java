// Stand-in for androidx.window's BoundsCalculator on API 30+ (renamed): the window manager's current metrics.
package app.core;

public class ModernBoundsCalculator {
    public static final ModernBoundsCalculator INSTANCE = new ModernBoundsCalculator();

    public android.graphics.Rect computeBounds(android.app.Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
