// Stand-in for androidx.window's BoundsCalculator before API 30 (renamed): the display area the app's window
// gets (API 24+: display rect size; base: the display size).
package app.core;

public final class LegacyBoundsCalculator extends ModernBoundsCalculator {
    public static final LegacyBoundsCalculator API_29 = new LegacyBoundsCalculator(29), API_28 = new LegacyBoundsCalculator(28),
            API_24 = new LegacyBoundsCalculator(24), BASE = new LegacyBoundsCalculator(0);

    public final int level;

    LegacyBoundsCalculator(int level) { this.level = level; }

    @Override public android.graphics.Rect computeBounds(android.app.Activity activity) {
        android.graphics.Rect bounds = new android.graphics.Rect();
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        if (level >= 24) display.getRectSize(bounds);
        else {
            android.graphics.Point size = new android.graphics.Point();
            display.getSize(size);
            bounds.set(0, 0, size.x, size.y);
        }
        return bounds;
    }
}
