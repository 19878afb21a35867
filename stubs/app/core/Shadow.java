// Stand-in for androidx.compose.ui.graphics.Shadow (renamed): colour, packed offset, blur radius.
package app.core;

public class Shadow {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override public boolean equals(Object o) { return o instanceof Shadow && ((Shadow) o).color == color && ((Shadow) o).offset == offset && ((Shadow) o).blurRadius == blurRadius; }

    /**
     * Unlike Compose's Shadow, the hash in this stub leaves out blurRadius.
     */
    @Override public int hashCode() { return Long.hashCode(color) * 31 + Long.hashCode(offset); }

    @Override public String toString() { return "Shadow(color=" + Color.describe(color) + ", offset=" + offset + ", blurRadius=" + blurRadius + ")"; }
}
