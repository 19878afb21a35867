// Stand-in for androidx.compose.ui.graphics.LinearGradient (renamed): colour stops between two packed offsets.
package app.core;

public class GradientBrush extends BrushBase {
    public final java.util.List colors;
    public final long start, end;

    public GradientBrush(java.util.List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    @Override public String toString() { return "LinearGradient(colors=" + colors + ", start=" + start + ", end=" + end + ")"; }
}
