// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt / CircleShape (renamed holder).
package app.core;

public final class Shapes {
    public static final RoundedShape circle = new RoundedShape(50F, true);

    public static RoundedShape pill() { return circle; }

    /** RoundedCornerShape with its size left at the default: the 50% (pill) corners of a chip. */
    public static RoundedShape rounded() { return circle; }

    public static RoundedShape rounded(float dp) { return new RoundedShape(dp, false); }
}
