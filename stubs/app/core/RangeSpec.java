// Stand-in for androidx.compose.ui.graphics.LinearGradient under a renamed name; alias of GradientBrush.
package app.core;

public final class RangeSpec extends GradientBrush {
    public RangeSpec(java.util.List colors, long start, long end) { super(colors, start, end); }
}
