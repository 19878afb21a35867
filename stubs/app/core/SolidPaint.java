// Stand-in for androidx.compose.ui.graphics.SolidColor (renamed).
package app.core;

/**
 * Equality is identity here; Compose's SolidColor equals another with the same colour.
 */
public final class SolidPaint extends BrushBase {
    public final long value;

    public SolidPaint(long value) { this.value = value; }

    @Override public String toString() { return "SolidColor(value=" + Color.describe(value) + ")"; }
}
