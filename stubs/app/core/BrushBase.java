// Stand-in for androidx.compose.ui.graphics.Brush (renamed): a solid colour or a gradient (nothing paints it).
package app.core;

public abstract class BrushBase implements PaintBrush {
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && toString().equals(o.toString()); }

    @Override public int hashCode() { return toString().hashCode(); }
}
