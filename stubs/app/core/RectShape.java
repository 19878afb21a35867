// Stand-in for an R8-merged Compose object class; kind 2 is androidx.compose.ui.graphics.RectangleShape.
package app.core;

public final class RectShape implements ShapeSpec {
    public static final RectShape RECTANGLE = new RectShape((byte) 2);

    public final byte kind;

    public RectShape(byte kind) { this.kind = kind; }

    @Override public boolean equals(Object o) { return o instanceof RectShape && ((RectShape) o).kind == kind; }

    @Override public int hashCode() { return kind; }

    @Override public String toString() { return "RectangleShape"; }
}
