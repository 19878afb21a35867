// Stand-in for androidx.compose.ui.graphics.Shadow under a renamed name, built from a colour, offset and blur.
package app.core;

public final class TextShadow extends Shadow {
    public TextShadow(long color, int offset, int blurRadius) { super(color, offset, blurRadius); }
}
