// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (renamed); bits of mask default the width
// (1), miter (2), cap (4) and join (8).
package app.core;

public final class StrokeSpec implements OutlineStyle {
    public final float width, miter;
    public final int cap, join;

    public StrokeSpec(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0F : width;
        this.miter = (mask & 2) != 0 ? 4F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
