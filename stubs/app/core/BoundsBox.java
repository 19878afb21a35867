// Stand-in for androidx.window.core.Bounds (renamed): left, top, right, bottom.
package app.core;

public final class BoundsBox {
    public final int left, top, right, bottom;

    public BoundsBox(android.graphics.Rect rect) {
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
    }

    public android.graphics.Rect toRect() { return new android.graphics.Rect(left, top, right, bottom); }
}
